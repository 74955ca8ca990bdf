/*
 * Fixed-size grid of bits stored row by row. Each row is padded to rowSize ints, so cell (x, y)
 * sits at bit x % 32 of bits[y * rowSize + x / 32]. The sizing constructor allocates a zeroed grid
 * and get reads single cells. toString, equals, hashCode and clone work from the four fields.
 */
package app.bitmatrix;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        boolean lastResult = false;

        if (!(other instanceof BitMatrix)) {
            result = false;
        } else {
            BitMatrix otherMatrix = (BitMatrix) other;
            if (this.width == otherMatrix.width &&
                this.height == otherMatrix.height &&
                this.rowSize == otherMatrix.rowSize &&
                Arrays.equals(this.bits, otherMatrix.bits)) {
                lastResult = true;
            }
            result = lastResult;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        byte for_limit = 31;

        // (width * 31 + width)
        int result = this.width;
        // This first step folds width in twice, giving width * 32, so width 2 starts at 64 before
        // height is mixed in.
        result = result * for_limit + result;

        // (result * 31 + height)
        result = result * for_limit + this.height;

        // (result * 31 + rowSize)
        result = result * for_limit + this.rowSize;

        // result * 31 + Arrays.hashCode(bits)
        int arrayHash = Arrays.hashCode(this.bits);
        return result * for_limit + arrayHash;
    }

    @Override
    public final String toString() {
        int totalLength = (this.width + 1) * this.height;
        StringBuilder result = new StringBuilder(totalLength);

        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                boolean bit = get(x, y);
                result.append(bit ? "X " : "  ");
            }
            result.append("\n");
        }

        return result.toString();
    }

    public final boolean get(int x, int y) {
        // For width 40 (rowSize 2), cell (35, 1) reads word 2 + 1 = 3 at bit 3. Neither x nor y is
        // checked, and an x between width and rowSize * 32 reads a row's padding bits.
        int row_offset = y * this.rowSize;

        // x / 32 + row_offset
        int pos_val = row_offset + x / 32;

        // x & 31
        int bit_offset = x & 31;

        // 位运算：(bits[pos_val] >>> bit_offset & 1) != 0
        int rightShifted = this.bits[pos_val] >>> bit_offset;
        int bit = rightShifted & 1;

        return bit != 0;
    }

    public BitMatrix(int width, int height) {
        super();
        // 验证参数
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // 计算rowSize = ((width + 31) / 32)
        this.rowSize = (width + 31) / 32;
        // result_size = rowSize * height
        int result_size = this.rowSize * height;
        // bits = new int[result_size]
        this.bits = new int[result_size];
    }

    /**
     * No validation is done. The caller must pass a rowSize and an array of at least rowSize *
     * height ints that match width and height. The array is adopted, not copied.
     */
    public BitMatrix(int width, int height, int rowSize, int[] bits) {
        // 直接给字段赋值，不做任何修改
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }

    // clone() 方法
    @Override
    public final Object clone() {
        // 克隆数组
        int[] clone_bits = this.bits.clone();
        // 创建新对象
        return new BitMatrix(this.width, this.height, this.rowSize, clone_bits);
    }
}
