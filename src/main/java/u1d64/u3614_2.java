package u1d64;

import java.util.List;

/**
 * Listener of the app's media player. Only the playback state callback must be implemented; the
 * other player events default to doing nothing.
 */
public interface u3614_2 {

    /** The playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    void Ⲙ(int state);

    default void ɑ(u19be_2 value) {
    }

    default void ӟ(u367c_2 item, int n) {
    }

    default void ռ(boolean flag) {
    }

    default void ڪ() {
    }

    default void ܛ(boolean flag) {
    }

    default void ড়(u3d5_2 data) {
    }

    default void ള() {
    }

    default void ቝ(int n, boolean flag) {
    }

    default void ឆ(boolean flag) {
    }

    default void ᦢ(List list) {
    }

    default void ḇ(u1d64.u9dc_2 value) {
    }

    default void Ⰸ(u4c8_2 value) {
    }

    default void ⳁ(u34d5.u3a0b_2 value) {
    }

    default void ⳍ(int n, boolean flag) {
    }

    default void ⷓ(u363f.u34e5_2 value) {
    }

    default void パ(u490_2 value) {
    }

    default void ポ(u405e first, u3771_2 second) {
    }

    default void ㄭ(u1d64.u4df_2 value) {
    }

    default void 㓥(u1d64.u9dc_2 value) {
    }

    default void 㗋() {
    }

    default void 㘺(u44c.u3a0b_2 value) {
    }

    default void 㟮(int n) {
    }

    default void 㡫(int n, int n2) {
    }

    default void 㢱(u4058.u14dc_2 value) {
    }

    default void 㨋(int n, boolean flag) {
    }

    default void 㮺() {
    }

    default void 㰮(int n) {
    }

    default void 㸸(boolean flag) {
    }

    default void 㺌(int n, u13e6_2 first, u13e6_2 second) {
    }

    default void 䅍(int n) {
    }
}
