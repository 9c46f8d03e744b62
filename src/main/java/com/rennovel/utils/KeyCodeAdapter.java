package com.rennovel.utils;

import javax.microedition.lcdui.Canvas;

/**
 * Maps the raw key codes of the device to the codes the screens switch on: soft keys -201 and
 * -202, centre -203, up 221, down 222, left 223, right 224, number keys 0-9 to 200-209.
 * Any other code is handed back unchanged.
 */
public class KeyCodeAdapter {

    private static KeyCodeAdapter instance;

    public static KeyCodeAdapter getInstance() {
        if (instance == null) {
            instance = new KeyCodeAdapter();
        }
        return instance;
    }

    public int adoptKeyCode(int keyCode) {
        // KEY_NUM0..KEY_NUM9 are the contiguous character codes '0'..'9', so KEY_NUM5 gives 205.
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return 200 + keyCode - Canvas.KEY_NUM0;
        }
        switch (keyCode) {
            // -6 and -7 are the left and right soft keys and -5 is the centre key, as the class
            // comment lists.
            case -6:
                return -201;
            case -7:
                return -202;
            case -5:
                return -203;
            case -1:
                return 221;
            case -2:
                return 222;
            case -3:
                return 223;
            case -4:
                return 224;
            default:
                return keyCode;
        }
    }
}
