/*
 * Checks how raw device key codes become screen codes, both through key presses on the level
 * screen and directly through KeyCodeAdapter.adoptKeyCode.
 */
package com.rennovel.utils;

import static org.junit.Assert.assertEquals;

import com.rennovel.core.Phone;
import com.rennovel.game.MainGame;
import com.rennovel.screen.LevelScreen;
import com.rennovel.screen.StageScreen;

import org.junit.Test;

public class KeyCodeAdapterTest {

    @Test
    public void deviceKeysReachTheScreensAsMapped() throws Exception {
        Phone.home();
        Phone.press(Phone.FIRE);
        MainGame.user.saveGameLevel(1, 10);
        LevelScreen.choice = 1;
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.DOWN);
        // RIGHT and DOWN together take the choice from 1 to 7, a rise of 6.
        assertEquals(7, LevelScreen.choice);
        Phone.press(Phone.LEFT);
        Phone.press(Phone.UP);
        assertEquals(1, LevelScreen.choice);
        Phone.press('6');
        // '6' is passed as a digit code, so the selection does not move.
        assertEquals("number keys are not arrows on the level screen", 1, LevelScreen.choice);
        Phone.press(Phone.SOFT_RIGHT);
        assertEquals(StageScreen.class, Phone.screen().getClass());
    }

    @Test
    public void rawCodesMapToTheScreensCodes() {
        KeyCodeAdapter adapter = KeyCodeAdapter.getInstance();
        // Each pair is a raw code and its expected screen code. The codes -6, -7 and -5 become
        // -201 to -203, and -1 to -4 become 221 to 224. Digits become 200 plus their digit, so '5'
        // gives 205. '*', '#' and the unlisted -8 come back unchanged.
        int[][] map = {{-6, -201}, {-7, -202}, {-5, -203}, {-1, 221}, {-2, 222}, {-3, 223}, {-4, 224},
            {'0', 200}, {'2', 202}, {'5', 205}, {'8', 208}, {'9', 209}, {'*', '*'}, {'#', '#'}, {-8, -8}};
        for (int i = 0; i < map.length; i++) {
            // The message names the raw code of any failing pair.
            assertEquals("raw " + map[i][0], map[i][1], adapter.adoptKeyCode(map[i][0]));
        }
    }
}
