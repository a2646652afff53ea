// Stand-in for the channel platform SDK, which no registry serves: only the members this project calls.
package com.duoku.platform.single.item;

public class DKCMMdoData {

    /** Last value set, for tests to read back. */
    public static boolean cardgameFlag;

    public static void setCardgameFlag(boolean flag) {
        cardgameFlag = flag;
    }
}
