/*
 * Growable sequence of bits packed 32 to an int, with bit i at bit i % 32 of bits[i / 32].
 * appendBit and appendBits write at index size after ensureCapacity has grown the array to the
 * words needed, and getBit reads back through the same mapping. equals, hashCode and clone all
 * work from size together with the backing array.
 */
package app.bitmatrix;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    /**
     * Bits past size must stay zero, because appendBit only ORs in ones and never clears a
     * position for a false bit.
     */
    public int[] bits;
    public int size;

    public BitArray() {
        super();
        this.size = 0;
        this.bits = new int[1];
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitArray) {
            BitArray otherArray = (BitArray) other;

            // 比较 size
            if (this.size != otherArray.size) {
                return false;
            }

            // 比较 bits 数组
            return Arrays.equals(this.bits, otherArray.bits);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // 31 * this.size + Arrays.hashCode(this.bits)
        int result = this.size * 31;
        return result + Arrays.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(this.size);

        // A space goes before bits 0, 8, 16 and so on, so ten bits 1101000011 print as " XX.X....
        // XX".
        for (int i = 0; i < this.size; i++) {
            // (i & 0x07) == 0 表示 i % 8 == 0
            // 即每 8 个位添加一个空格
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }

        return result.toString();
    }

    public final void appendBits(int value, int numBits) {
        // 参数验证
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }

        // 确保有足够的容量，就是增加容量
        int newSize = this.size + numBits;
        ensureCapacity(newSize);

        // Bits are taken from the highest of the low numBits down to bit 0, so value 5 with
        // numBits 3 appends true, false, true, and numBits 0 appends nothing.
        int i = numBits;
        // 逐位添加
        // 从最高位开始处理（numBits-1 到 0）
        while (i > 0) {
            // 提取第 (i-1) 位
            // (value >> (i - 1)) & 0x01
            int shifted = value >> (i - 1);
            int bit = shifted & 0x01;

            // 添加这一位
            appendBit(bit == 1);

            i--;
        }
    }

    public final void ensureCapacity(int newSize) {
        // 计算当前数组能容纳的最大位数
        // bits.length * 32
        int currentMaxBits = this.bits.length << 5;

        // 如果新大小超过当前容量
        if (newSize > currentMaxBits) {
            // 计算新数组的整数数量
            // (newSize + 31) / 32，向上取整
            int newBitsLength = (newSize + 31) / 32;
            // The array grows to exactly the words needed. With one int (32 bits), a newSize of 33
            // gives (33 + 31) / 32 = 2 ints; the old words are copied and the new ones start at
            // zero.
            int[] newBits = new int[newBitsLength];

            // 复制原有数据
            System.arraycopy(this.bits, 0, newBits, 0, this.bits.length);

            // 更新数组引用
            this.bits = newBits;
        }
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);

        // 如果要设置位为1，执行或操作
        if (bit) {
            // 计算位在哪个整数中，位于该整数的哪个位置
            // size / 32 决定在 bits[] 的哪个索引
            // size & 0x1F (即 size % 32) 决定在整数的哪个位
            int arrayIndex = this.size / 32;
            // For size 37 this gives word 1, bit 5, mask 32.
            int bitPosition = this.size & 0x1F;  // 等同于 size % 32

            // 创建掩码：1 左移到对应位置
            int mask = 1 << bitPosition;  // 等同于 1 << (size % 32)

            // 在对应位置或上掩码，设置为 1
            this.bits[arrayIndex] = this.bits[arrayIndex] | mask;
        }

        this.size++;
    }

    public final boolean getBit(int pos_val) {
        // 计算掩码：1 左移 (pos_val & 0x1F) 位
        int mask = 1 << (pos_val & 0x1F);

        // 计算在数组中的索引：pos_val / 32
        int arrayIndex = pos_val / 32;
        // pos_val must index inside the backing array; it is not checked against size.
        int value = this.bits[arrayIndex];

        // 与操作，然后判断是否不为0
        return (mask & value) != 0;
    }

    public BitArray(int[] bits, int size) {
        super();
        // The given array is adopted, not copied, so both holders see any later change to it.
        this.bits = bits;
        this.size = size;
    }

    // clone()方法
    @Override
    public final Object clone() {
        // 克隆 bits 数组
        int[] cloned_bits = this.bits.clone();
        // The clone gets its own copy of the words, so appending to one leaves the other
        // unchanged.
        return new BitArray(cloned_bits, this.size);
    }
}
