/*
 * Drives a spring level with simulated key presses, taps and frame steps on Phone. It reads
 * GameScreen's private flags by reflection to check the tips overlay, the exit dialog and the
 * out-of-time offer. Each test opens its level through SpringPlayTest.play. The @After method
 * switches sending off and puts MainGame.stage back to 1, because both are static and would
 * otherwise carry into the next test. The paid path turns sending on and then checks the number
 * and text that Connecto records.
 */
package com.rennovel.screen;

import static com.rennovel.screen.SpringPlayTest.bullets;
import static com.rennovel.screen.SpringPlayTest.play;
import static com.rennovel.screen.SpringPlayTest.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rennovel.core.Phone;
import com.rennovel.game.MainGame;
import com.rennovel.game.MyMidlet;
import com.rennovel.game.Tip;
import com.rennovel.utils.StringValues;

import encode.microedition.io.Connecto;

import org.junit.After;
import org.junit.Test;

/** Tips, the exit dialog and the extra-time offer during spring play. */
public class PlayDialogsTest {

    @After
    public void unpaid() {
        Connecto.allowSending(false);
        MainGame.stage = 1;
    }

    /**
     * Reads a private field through Phone.field and unboxes it, so it only works for fields that
     * hold a Boolean.
     */
    private static boolean flag(GameScreen gs, String name) throws Exception {
        return (Boolean) Phone.field(gs, name);
    }

    /** Steps until the clock runs out, then lets the dialog slide in. */
    private static void runOut(GameScreen gs) throws Exception {
        // The cap of 2000 frames sits above a full level: 90 seconds at 20 frames a second is 1800
        // frames.
        for (int i = 0; i < 2000 && flag(gs, "gameState"); i++) {
            Phone.step(1);
        }
        assertFalse(flag(gs, "gameState"));
        // The dialog needs these 25 frames to slide into place, because a FIRE pressed before that
        // gets no answer.
        Phone.step(25);
    }

    @Test
    public void tipsOpenByStarOrIconAndFreezePlay() throws Exception {
        GameScreen gs = play(1);
        Phone.press('*');
        assertTrue(flag(gs, "tipCheck"));
        Phone.step(1);
        Tip tip = (Tip) Phone.field(gs, "tip");
        assertEquals(1, tip.maxchoice);
        int t = time(gs);
        // Forty frames would normally cost two seconds, so an unchanged clock shows that play is
        // frozen.
        Phone.step(40);
        assertEquals("play waits while the tips show", t, time(gs));
        Phone.press(Phone.DOWN);
        // With only one tip open, DOWN wraps back onto that same tip.
        assertEquals("only the first tip is open on level 1", 0, tip.choice);
        Phone.step(1);
        assertEquals(1, tip.tip[0].getFrame());
        assertEquals(2, tip.tip[1].getFrame());
        Phone.press(Phone.SOFT_LEFT);
        assertFalse("no exit dialog over the tips", flag(gs, "exit"));
        Phone.press('*');
        assertFalse(flag(gs, "tipCheck"));
        Phone.step(20);
        // The clock drops by exactly one second after 20 frames, so no time was lost while the
        // tips were open.
        assertEquals(t - 1, time(gs));

        // The tip icon opens them too, ready for a key in the same frame; one * closes them.
        Phone.tap(215, 50);
        assertTrue(flag(gs, "tipCheck"));
        Phone.press(Phone.DOWN);
        Phone.step(1);
        Phone.press('*');
        assertFalse(flag(gs, "tipCheck"));
    }

    @Test
    public void tipsUnlockByStageAndLevel() throws Exception {
        // Spring: each tip opens on the level its target first appears (flowers 1, new flowers 3,
        // scarecrow 5, flowers 6, snail 7); up and down wrap within the open tips.
        int[] open = {1, 1, 2, 2, 3, 4, 5, 5, 5, 5};
        for (int level = 1; level <= 10; level++) {
            GameScreen gs = play(level);
            Phone.press('*');
            Phone.step(1);
            Tip tip = (Tip) Phone.field(gs, "tip");
            // maxchoice counts the open tips, so it must match the table for each level.
            assertEquals("level " + level, open[level - 1], tip.maxchoice);
            Phone.press(Phone.UP);
            // UP from the first tip wraps to the last open one, and the DOWN that follows wraps
            // back to 0.
            assertEquals(tip.maxchoice - 1, tip.choice);
            Phone.press(Phone.DOWN);
            assertEquals(0, tip.choice);
        }

        // Every stage opens at least one tip on level 1, never closes one as levels rise, and has
        // all of them open on level 10.
        GameScreen gs = (GameScreen) Phone.screen();
        // Each stage builds a Tip directly and sets LevelScreen.choice by hand, so later stages
        // are checked without being unlocked.
        for (int stage = 1; stage <= 4; stage++) {
            MainGame.stage = stage;
            Tip tip = new Tip(gs, bullets(gs).getTipImg());
            // Starting at 1 also requires level 1 to open at least one tip.
            int last = 1;
            for (int level = 1; level <= 10; level++) {
                LevelScreen.choice = level;
                tip.update();
                assertTrue("stage " + stage + " level " + level, tip.maxchoice >= last);
                last = tip.maxchoice;
            }
            assertEquals("stage " + stage, tip.max, last);
        }
    }

    @Test
    public void exitDialogLeavesForTheLevelScreenOrResumes() throws Exception {
        GameScreen gs = play(1);
        Phone.press(Phone.SOFT_LEFT);
        assertTrue(flag(gs, "exit"));
        int t = time(gs);
        Phone.press(Phone.FIRE);
        // The FIRE pressed before the slide-in is ignored, so the screen is unchanged.
        assertSame("no answer before the dialog is in place", gs, Phone.screen());
        Phone.step(25);
        assertEquals("play waits", t, time(gs));
        // Tips opened over the dialog are drawn at once and close again.
        Phone.press('*');
        Phone.press(Phone.UP);
        Phone.step(1);
        Phone.press('*');
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        assertFalse("No resumes", flag(gs, "exit"));
        // The clip still holds eight, so the FIRE that answered the dialog did not also shoot.
        assertEquals(8, bullets(gs).count);
        Phone.step(20);
        assertEquals(t - 1, time(gs));

        // Back by touch, then Yes by touch.
        Phone.tap(20, 305);
        assertTrue(flag(gs, "exit"));
        Phone.step(25);
        // This tap lands on the dialog's Yes.
        Phone.tap(80, 170);
        assertTrue(Phone.screen() instanceof LevelScreen);
    }

    @Test
    public void timeOutBelowTargetOffersMoreTimeUnpaidTheLevelStaysOver() throws Exception {
        GameScreen gs = play(1);
        runOut(gs);
        assertTrue("offer of more time", flag(gs, "dialogCheck"));
        Phone.press(Phone.FIRE);
        Phone.waitFor(() -> !flag(gs, "dialogCheck"));
        assertFalse(flag(gs, "dialogCheck"));
        // Sending is off by default, so refusing the offer records no number.
        assertNull("nothing paid", Connecto.lastNumber);
        assertEquals(0, time(gs));
        Phone.step(40);
        assertTrue("the level is over", Phone.screen() instanceof HighScoreScreen);
    }

    @Test
    public void paidExtraTimeAddsFifteenSecondsAndPlayGoesOn() throws Exception {
        GameScreen gs = play(1);
        Connecto.allowSending(true);
        runOut(gs);
        Phone.press(Phone.FIRE);
        Phone.waitFor(() -> flag(gs, "gameState"));
        assertEquals(StringValues.NUMBER_REBIRTH, Connecto.lastNumber);
        assertEquals(StringValues.CONTENT_REBIRTH + " " + MyMidlet.refcodeReader.getRefcode(), Connecto.lastText);
        assertTrue(flag(gs, "gameState"));
        // Paying restarts play with a fresh 15 seconds, which counts down like normal play at one
        // second per 20 frames.
        assertEquals(15, time(gs));
        Phone.step(20);
        assertEquals(14, time(gs));
        Phone.press(Phone.FIRE);
        // The clip drops from 8 to 7, which shows FIRE shoots again rather than answering a
        // dialog.
        assertEquals(7, bullets(gs).count);
        assertSame(gs, Phone.screen());
    }

    @Test
    public void termsScrollAndCloseAndNoEndsTheLevel() throws Exception {
        GameScreen gs = play(1);
        runOut(gs);
        Phone.press(Phone.RIGHT, 2);
        Phone.press(Phone.FIRE);
        assertTrue("Terms show", flag(gs, "stringValueCheck"));
        int top = (Integer) Phone.field(gs, "stringvalue_postY");
        Phone.press(Phone.DOWN, 2);
        // Each DOWN moves the text up 17 px: two presses give -34, and one UP brings it back to
        // -17.
        assertEquals(top - 34, Phone.field(gs, "stringvalue_postY"));
        Phone.press(Phone.UP);
        assertEquals(top - 17, Phone.field(gs, "stringvalue_postY"));
        Phone.press(Phone.LEFT);
        Phone.press(Phone.FIRE);
        assertFalse("fire closes the Terms", flag(gs, "stringValueCheck"));
        // The Terms reopen on this FIRE, which shows the LEFT pressed inside them did not move the
        // choice.
        Phone.press(Phone.FIRE);
        assertTrue(flag(gs, "stringValueCheck"));
        Phone.tap(120, 200);
        assertFalse("OK closes the Terms", flag(gs, "stringValueCheck"));
        Phone.press(Phone.FIRE);
        assertTrue("and they open again", flag(gs, "stringValueCheck"));
        Phone.press(Phone.FIRE);

        // LEFT now moves the choice to No, so FIRE refuses the offer and the level ends without
        // payment.
        Phone.press(Phone.LEFT);
        Phone.press(Phone.FIRE);
        assertFalse("No closes the offer", flag(gs, "dialogCheck"));
        assertNull(Connecto.lastNumber);
        Phone.step(40);
        assertTrue(Phone.screen() instanceof HighScoreScreen);
    }
}
