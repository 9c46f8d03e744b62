/*
 * Drives the start screen, where a season is chosen, through the Phone helper's keys, taps and
 * soft keys. It checks which screen opens, the chosen stage, the music player's state, the
 * settings saved in the "MoorhuhnUser" record store and the activation message sent through
 * Connecto. The tests share static game state such as MainGame.stage, MainGame.user and
 * MainGame.sound. All but one reach the start screen through Phone.home() or Phone.start().
 * Connecto refuses every send unless a test allows it, and the method run after each test turns
 * sending off again.
 */
package com.rennovel.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rennovel.core.Phone;
import com.rennovel.core.Screen;
import com.rennovel.game.MainGame;
import com.rennovel.game.MyMidlet;
import com.rennovel.game.UserInfoRMS;
import com.rennovel.utils.StringValues;

import encode.microedition.io.Connecto;

import javax.microedition.media.Player;

import org.junit.After;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.junit.Test;

public class StartScreenTest {

    @After
    public void unpaid() {
        // With sending off, each later send throws an IOException and the last number and text are
        // cleared, so one test's paid state or recorded message cannot reach the next test.
        Connecto.allowSending(false);
    }

    /**
     * Reads the private "player" field of MainGame.sound and returns its state, for example
     * Player.STARTED while music plays.
     */
    private static int musicState() throws Exception {
        return ((Player) Phone.field(MainGame.sound, "player")).getState();
    }

    @Test
    public void startOpensTheStartScreenWithMusicWhenSoundIsOn() throws Exception {
        Phone.start();
        assertTrue(Phone.game.isShown());
        Phone.home();
        // Sound is saved as on before the new StageScreen is set, and that screen is expected to
        // be playing music.
        MainGame.user.saveGameSound(1);
        Phone.game.setScreen(new StageScreen(Phone.game));
        assertTrue(Phone.screen() instanceof StageScreen);
        assertEquals(Player.STARTED, musicState());
        Phone.step(3);
    }

    @Test
    public void springOpensItsLevelScreenByKeysAndByTouch() throws Exception {
        Phone.home();
        Phone.press(Phone.DOWN);
        Phone.press(Phone.UP);
        // DOWN then UP brings the selection back to the first season, so FIRE opens stage 1.
        Phone.press(Phone.FIRE);
        assertTrue(Phone.screen() instanceof LevelScreen);
        assertEquals(1, MainGame.stage);

        Phone.home();
        Phone.press(Phone.UP);
        assertEquals(4, ((StageScreen) Phone.screen()).choice);
        // The tap lands at y = 2 * 320 / 8 + 5 = 85, and it opens stage 1 even though choice 4 is
        // selected by key.
        Phone.tap(120, 2 * 320 / 8 + 5);
        assertTrue(Phone.screen() instanceof LevelScreen);
        assertEquals(1, MainGame.stage);
    }

    @Test
    public void lockedSeasonOffersActivationAndStaysLockedWhenUnpaid() throws Exception {
        StageScreen start = Phone.home();
        Phone.press(Phone.DOWN);
        // The second season is locked, so FIRE shows the activation offer instead of a level
        // screen.
        Phone.press(Phone.FIRE);
        assertTrue(start.dialogCheck);
        Phone.step(2);
        // Confirming tries to send the activation message, which fails while sending is off; the
        // dialog closes and the game stays inactive (0).
        Phone.press(Phone.FIRE);
        Phone.waitFor(() -> !start.dialogCheck);
        assertFalse(start.dialogCheck);
        assertSame(start, Phone.screen());
        assertEquals(0, new UserInfoRMS("MoorhuhnUser").getGameActive());
        Phone.press(Phone.FIRE);
        assertTrue("still locked", start.dialogCheck);

        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        assertFalse("No closes the offer", start.dialogCheck);
    }

    @Test
    public void paidActivationUnlocksAndOpensTheSeason() throws Exception {
        StageScreen start = Phone.home();
        Connecto.allowSending(true);
        // Two DOWNs select the third season; the first FIRE opens the offer and the second
        // confirms it.
        Phone.press(Phone.DOWN, 2);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        Phone.waitFor(() -> Phone.screen() instanceof LevelScreen);
        assertEquals(StringValues.NUMBER_ACTIVE, Connecto.lastNumber);
        // The message text is the activation content, a space, then the referral code.
        assertEquals(StringValues.CONTENT_ACTIVE + " " + com.rennovel.game.MyMidlet.refcodeReader.getRefcode(), Connecto.lastText);
        assertTrue(Phone.screen() instanceof LevelScreen);
        assertEquals(3, MainGame.stage);
        assertEquals(1, new UserInfoRMS("MoorhuhnUser").getGameActive());
    }

    @Test
    public void soundSwitchIsKept() throws Exception {
        Phone.home();
        Phone.press(Phone.SOFT_LEFT);
        // A fresh UserInfoRMS reads the stored value, so these checks test what was saved.
        assertEquals(1, new UserInfoRMS("MoorhuhnUser").getGameSound());
        assertEquals(Player.STARTED, musicState());
        // A tap near the bottom-left, next to the left soft key's place, switches sound off again.
        Phone.tap(40, 310);
        assertEquals(0, new UserInfoRMS("MoorhuhnUser").getGameSound());
        assertFalse(musicState() == Player.STARTED);
    }

    @Test
    public void aSquareScreenGetsTheSquareLayout() throws Exception {
        // Starts a separate headless MicroEmulator with a resizable 360x360 device, and the new
        // MIDlet picks its layout from that size.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "360", "360",
                "com.rennovel.game.MyMidlet"});
        MyMidlet square = (MyMidlet) MIDletBridge.getCurrentMIDlet();
        // The new MIDlet's game is stopped before its current screen type is read.
        square.game.stop();
        assertEquals(Screen.TYPE_SCREEN360x360, square.game.getCurrentScreen().type);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        Phone.home();
        Phone.press(Phone.SOFT_RIGHT);
        assertFalse(MIDletBridge.getCurrentMIDlet() == Phone.midlet);
        // Restarting after the exit leaves a start screen for the tests that follow.
        Phone.start();
        assertTrue(Phone.screen() instanceof StageScreen);
    }
}
