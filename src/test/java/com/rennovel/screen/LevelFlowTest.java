/*
 * Drives the game through Phone on a fresh first run and checks the level screen, the briefing,
 * the end of a level, the score screen and what the stores keep. Private state is reached by
 * reflection, and drawing is checked by comparing pixels of a 240x320 image with star.png,
 * menu.png or text drawn the same way. The static LevelScreen.choice and MainGame.stage select
 * level and season, so helpers set them before any call that reads them.
 */
package com.rennovel.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rennovel.core.Phone;
import com.rennovel.core.Screen;
import com.rennovel.game.HighScore;
import com.rennovel.game.MainGame;
import com.rennovel.game.UserInfoRMS;
import com.rennovel.utils.PiPoDesigner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * Level screen, briefing, level end, score screen and the kept progress (J6, J7, J15, J16, J17).
 */
public class LevelFlowTest {

    /** Pass target, two-star and three-star scores of levels 1..10. */
    private static final int[] TARGET = {200, 250, 300, 350, 400, 450, 500, 600, 700, 800};
    private static final int[] TWO = {250, 300, 350, 400, 450, 550, 600, 700, 800, 1000};
    private static final int[] THREE = {300, 350, 400, 450, 500, 600, 700, 750, 900, 1200};

    /**
     * Sets LevelScreen.choice first because updateScores reads the level from it, not from its
     * arguments.
     */
    private static void best(int stage, int level, int score) throws Exception {
        LevelScreen.choice = level;
        MainGame.highScore.updateScores(stage, score);
    }

    /**
     * Looks only at the owner's own class, unlike Phone.field, so the field must be declared by
     * that class itself.
     */
    private static void set(Object owner, String name, int value) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.setInt(owner, value);
    }

    /**
     * Steps one frame at a time until the screen is of the given kind or the budget runs out;
     * callers still check the type.
     */
    private static Screen stepUntil(Class<?> kind, int frames) {
        for (int i = 0; i < frames && !kind.isInstance(Phone.screen()); i++) {
            Phone.step(1);
        }
        return Phone.screen();
    }

    /** Lets the clock run out with the given score and waits out the end of the level. */
    private static void playOut(GameScreen play, int score) throws Exception {
        set(play, "score", score);
        set(play, "time", 1);
        // 70 frames give the clock time to run out and the end of the level time to play out
        // before the tests' checks.
        Phone.step(70);
    }

    /**
     * Opens play directly in season 1 at the given level, skipping the level screen and the
     * briefing.
     */
    private static GameScreen play(int level) {
        MainGame.stage = 1;
        LevelScreen.choice = level;
        Phone.game.setScreen(new GameScreen(Phone.game));
        return (GameScreen) Phone.screen();
    }

    private static Image shot(Screen screen) {
        Image img = Image.createImage(240, 320);
        screen.present(img.getGraphics());
        return img;
    }

    private static int rgb(Image img, int x, int y) {
        int[] p = new int[1];
        img.getRGB(p, 0, 1, x, y, 1, 1);
        return p[0] & 0xffffff;
    }

    /** Stars drawn over level cell n (1..10) of the level screen. */
    private static int cellStars(int n) throws Exception {
        Image img = shot(Phone.screen());
        int star = rgb(Image.createImage("/img/star.png"), 4, 4);
        // Five cells a row: cell 7 is column 2 of row 3, so x = 2 * 240 / 7 = 68 and y = 3 * 320 /
        // 6 = 160.
        int x = (n <= 5 ? n : n - 5) * 240 / 7, y = (n <= 5 ? 2 : 3) * 320 / 6;
        int k = 0;
        // Probes slots 9 pixels apart against pixel (4, 4) of star.png, stopping at the first
        // miss, so an extra star would show as 4.
        while (k < 4 && rgb(img, x + 9 * k + 4, y + 4) == star) {
            k++;
        }
        return k;
    }

    /** Stars ("*") drawn in the row of level n on the score screen. */
    private static int rowStars(int n) throws Exception {
        Image img = shot(Phone.screen());
        Image bg = Image.createImage("/img/menu.png");
        // Row n lies at y = 20 + n * 320 / 12 + 10, 83 for level 2; a slot counts where its pixel
        // differs from menu.png.
        int y = 20 + n * 320 / 12 + 10, k = 0;
        while (k < 4 && rgb(img, 110 + 10 * k, y) != rgb(bg, 110 + 10 * k, y)) {
            k++;
        }
        return k;
    }

    private static HighScoreScreen openScores(int stage) {
        MainGame.highScoreScreen.setState(stage);
        MainGame.highScoreScreen.setData();
        Phone.game.setScreen(MainGame.highScoreScreen);
        return MainGame.highScoreScreen;
    }

    @Test
    public void levelScreenMovesWrapsRefusesLockedLevelsAndShowsStars() throws Exception {
        Phone.home();
        // 250 is level 1's two-star score and 350 level 2's three-star score, with level 3 the
        // highest unlocked.
        best(1, 1, 250);
        best(1, 2, 350);
        MainGame.user.saveGameLevel(1, 3);
        Phone.press(Phone.FIRE);
        LevelScreen levels = (LevelScreen) Phone.screen();
        assertEquals("starts on the highest unlocked level", 3, LevelScreen.choice);
        assertEquals(2, cellStars(1));
        assertEquals(3, cellStars(2));
        assertEquals(0, cellStars(3));

        // Moves wrap over all ten cells: three lefts from 3 reach 10, and up or down jump five,
        // one row.
        Phone.press(Phone.LEFT, 3);
        assertEquals(10, LevelScreen.choice);
        Phone.press(Phone.RIGHT);
        assertEquals(1, LevelScreen.choice);
        Phone.press(Phone.DOWN);
        assertEquals(6, LevelScreen.choice);
        Phone.press(Phone.UP);
        assertEquals(1, LevelScreen.choice);
        Phone.press(Phone.RIGHT, 5);
        assertEquals(6, LevelScreen.choice);
        Phone.step(2);

        Phone.press(Phone.FIRE);
        assertSame("locked levels are refused", levels, Phone.screen());
        // A tap at the bottom centre changes nothing here; the next tap hits cell 4, which selects
        // it but cannot open it.
        Phone.tap(120, 310);
        Phone.tap(4 * 240 / 7 + 10, 2 * 320 / 6 + 5);
        assertEquals(4, LevelScreen.choice);
        assertSame(levels, Phone.screen());

        Phone.tap(3 * 240 / 7 + 10, 2 * 320 / 6 + 5);
        assertTrue(Phone.screen() instanceof Information);
        assertEquals(3, LevelScreen.choice);

        // From a fresh start screen, the right soft key and a bottom-right tap both lead from the
        // level screen back.
        Phone.home();
        Phone.press(Phone.FIRE);
        Phone.press(Phone.SOFT_RIGHT);
        assertTrue(Phone.screen() instanceof StageScreen);
        Phone.press(Phone.FIRE);
        Phone.tap(225, 310);
        assertTrue(Phone.screen() instanceof StageScreen);
    }

    @Test
    public void briefingShowsTheTargetOkStartsTheLevelBackReturns() throws Exception {
        Phone.home();
        Phone.press(Phone.FIRE);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.LEFT);
        Phone.press(Phone.FIRE);
        assertTrue(briefingShows(Phone.screen(), 1));
        Phone.step(2);
        Phone.press(Phone.SOFT_RIGHT);
        assertTrue(Phone.screen() instanceof LevelScreen);
        Phone.press(Phone.FIRE);
        Phone.tap(225, 310);
        assertTrue(Phone.screen() instanceof LevelScreen);

        Phone.press(Phone.FIRE);
        Information briefing = (Information) Phone.screen();
        // The bottom-centre tap starts the curtain; after 20 frames PostY is 120, so it moves 6
        // pixels a frame, and play opens within 40 more frames.
        Phone.tap(120, 310);
        Phone.step(20);
        assertSame("the curtain is still sliding", briefing, Phone.screen());
        assertEquals(Integer.valueOf(20 * 6), Phone.field(briefing, "PostY"));
        Screen play = stepUntil(GameScreen.class, 40);
        assertTrue(play instanceof GameScreen);
        assertEquals(1, LevelScreen.choice);
        assertEquals(Integer.valueOf(90), Phone.field(play, "time"));
        Phone.step(3);
    }

    /**
     * The briefing's line for the level, compared with the expected text drawn the same way
     * (the placeholder font draws every digit alike, so there it pins the layout of the line).
     */
    private static boolean briefingShows(Screen briefing, int level) throws Exception {
        // Draws the expected picture: menu.png, the hint at y 160 and the target line at y 140,
        // which for level 10 breaks before its number.
        Image shown = shot(briefing);
        Image expected = Image.createImage(240, 320);
        Graphics g = expected.getGraphics();
        g.drawImage(Image.createImage("/img/menu.png"), 0, 0, 0);
        PiPoDesigner.drawCenterString(g, "Press * to see the instructions", 0xff000000, 0xffffffff, 120, 160);
        PiPoDesigner.drawCenterString(g, "accumulated " + (level == 10 ? "\n" : "") + TARGET[level - 1]
                + " points to go to the next", 0xff000000, 0xffffffff, 120, 140);
        // Only rows 130 to 189, the band holding both lines, are compared; any differing pixel
        // fails at once.
        for (int y = 130; y < 190; y++) {
            for (int x = 0; x < 240; x++) {
                if (rgb(shown, x, y) != rgb(expected, x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    public void briefingTargetPassScoreAndFirstStarAgreeAndStarsStepAtTheirEdges() throws Exception {
        Phone.home();
        GameScreen play = play(1);
        Method pass = GameScreen.class.getDeclaredMethod("checkPassLevel", int.class);
        pass.setAccessible(true);
        HighScoreScreen scores = MainGame.highScoreScreen;
        Information briefing = new Information(Phone.game);
        for (int level = 1; level <= 10; level++) {
            int t = TARGET[level - 1];
            LevelScreen.choice = level;
            assertTrue("briefing of level " + level, briefingShows(briefing, level));
            set(play, "score", t - 1);
            assertFalse("level " + level, (Boolean) pass.invoke(play, level));
            set(play, "score", t);
            assertTrue("level " + level, (Boolean) pass.invoke(play, level));

            // Each edge adds one star: for level 8, 599 gives 0, 600 gives 1, 700 gives 2 and 750
            // gives 3.
            int[] edges = {t, TWO[level - 1], THREE[level - 1]};
            for (int s = 0; s < 3; s++) {
                assertEquals("level " + level + " below " + edges[s], s, scores.Star(1, level, edges[s] - 1));
                assertEquals("level " + level + " at " + edges[s], s + 1, scores.Star(1, level, edges[s]));
            }
            assertEquals("seasons rate alike", 3, scores.Star(4, level, 5000));
        }
        set(play, "score", 5000);
        assertFalse((Boolean) pass.invoke(play, 11));
        assertEquals(0, scores.Star(1, 11, 5000));
    }

    @Test
    public void passedLevelSavesTheBestUnlocksTheNextAndShowsTheScores() throws Exception {
        Phone.home();
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        GameScreen play = (GameScreen) stepUntil(GameScreen.class, 60);
        // 210 clears level 1's target of 200 but not the two-star 250, so one star is expected and
        // season 1 advances to level 2.
        playOut(play, 210);
        assertSame(MainGame.highScoreScreen, Phone.screen());
        assertEquals(1, MainGame.highScoreScreen.stage);
        assertEquals(210, MainGame.highScore.getValues()[0]);
        assertArrayEquals(new int[] {2, 1, 1, 1}, MainGame.user.getGameLevel());
        // The level's row is skipped on frames where count is a multiple of 4, so one more frame
        // makes it visible.
        if ((Integer) Phone.field(Phone.screen(), "count") % 4 == 0) {
            Phone.step(1); // the row of the level just played blinks
        }
        assertEquals(1, rowStars(1));
        Phone.press(Phone.FIRE);
        assertEquals("the level screen opens on the new level", 2, LevelScreen.choice);
    }

    @Test
    public void onlyTheHighestLevelUnlocksOnlyAHigherScoreIsKeptAndAFailKeepsBoth() throws Exception {
        Phone.home();
        MainGame.user.saveGameLevel(1, 3);
        best(1, 1, 300);
        // 250 passes level 1, yet the stored 300 stays and level 3 stays the highest, since only
        // the highest level unlocks the next.
        playOut(play(1), 250);
        assertTrue(Phone.screen() instanceof HighScoreScreen);
        assertEquals(300, MainGame.highScore.getValues()[0]);
        assertEquals(3, MainGame.user.getGameLevel()[0]);

        GameScreen failed = play(3);
        // 299 is one short of level 3's target: play stays on with its dialog, and slot 2 stays 0.
        playOut(failed, 299);
        assertSame(failed, Phone.screen());
        assertEquals(Boolean.TRUE, Phone.field(failed, "dialogCheck"));
        assertEquals(0, MainGame.highScore.getValues()[2]);
        assertEquals(3, MainGame.user.getGameLevel()[0]);

        MainGame.user.saveGameLevel(1, 10);
        // Passing level 10 stores 800 in slot 9 but unlocks nothing past 10.
        playOut(play(10), 800);
        assertEquals(800, MainGame.highScore.getValues()[9]);
        assertEquals("there is no level 11", 10, MainGame.user.getGameLevel()[0]);
    }

    @Test
    public void scoreScreenShowsStarsPerSeasonPagesAndReturns() throws Exception {
        Phone.home();
        // 350 is level 2's three-star score in season 1; 300 is only its two-star score in season
        // 2.
        best(1, 2, 350);
        best(2, 2, 300);
        LevelScreen.choice = 1;
        HighScoreScreen scores = openScores(1);
        Phone.step(2);
        assertEquals(3, rowStars(2));
        assertEquals(0, rowStars(3));
        Phone.press(Phone.RIGHT);
        assertEquals(2, scores.stage);
        assertEquals(2, rowStars(2));
        // Paging wraps both ways: left twice from 2 gives 4, and right from 4 gives 1.
        Phone.press(Phone.LEFT, 2);
        assertEquals("paging wraps", 4, scores.stage);
        Phone.step(1);
        Phone.press(Phone.RIGHT);
        assertEquals(1, scores.stage);
        Phone.tap(230, 30);
        assertEquals(2, scores.stage);
        Phone.tap(14, 30);
        assertEquals("the left arrow pages back", 1, scores.stage);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.screen() instanceof LevelScreen);

        openScores(3);
        Phone.step(1);
        Phone.press(Phone.SOFT_RIGHT);
        assertTrue(Phone.screen() instanceof LevelScreen);
        openScores(1);
        Phone.tap(225, 310);
        assertTrue(Phone.screen() instanceof LevelScreen);
        Phone.step(1);
    }

    @Test
    public void newRecordStoreInstancesReadBackWhatTheGameSaved() throws Exception {
        Phone.home();
        // The left soft key turns sound on, so the user record holds sound 1 after the played
        // level.
        Phone.press(Phone.SOFT_LEFT);
        playOut(play(1), 260);
        assertTrue(Phone.screen() instanceof HighScoreScreen);

        UserInfoRMS user = new UserInfoRMS("MoorhuhnUser");
        assertArrayEquals(new int[] {2, 1, 1, 1}, user.getGameLevel());
        assertEquals(1, user.getGameSound());
        assertEquals(0, user.getGameActive());
        // A new run opens the table as MainGame does.
        HighScore scores = new HighScore("MoorhuhnHighScore");
        // LevelScreen.choice is still 1 from play, and 0 cannot replace a higher score, so this
        // call only brings the stored 260 into slot 0.
        scores.updateScores(1, 0);
        assertEquals(260, scores.getValues()[0]);
        assertEquals(0, scores.getValues()[1]);
    }
}
