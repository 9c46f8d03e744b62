package com.rennovel.screen;

import static com.rennovel.screen.SpringPlayTest.crosshair;
import static com.rennovel.screen.SpringPlayTest.score;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rennovel.core.Phone;
import com.rennovel.game.AutumnGameDesign;
import com.rennovel.game.Bullet;
import com.rennovel.game.Huhn;
import com.rennovel.game.MainGame;
import com.rennovel.game.Snow;
import com.rennovel.game.SummerGameDesign;
import com.rennovel.game.WinterGameDesign;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Summer, autumn and winter levels played through MainGame. These seasons are behind activation:
 * each test sets MainGame.stage itself (and, for a later level, the level reached) and never
 * unlocks them.
 */
public class SeasonsTest {

    /** Opens the season's level screen and starts the chosen level as the player does. */
    private static GameScreen play(int stage, int level) throws Exception {
        Phone.home();
        // Clears the key state left over from an earlier test, so no arrow still counts as held.
        MIDletBridge.getGameCanvasKeyAccess(Phone.game).setActualKeyState(Phone.game, 0);
        Phone.game.getKeyStates(); // no arrow key left held
        MainGame.stage = stage;
        if (level > 1) {
            MainGame.user.saveGameLevel(stage, level); // levels already reached, not activation
        }
        Phone.game.setScreen(new LevelScreen(Phone.game));
        // The level screen opens on the highest level reached.
        assertEquals(level, LevelScreen.choice);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.screen() instanceof Information);
        Phone.press(Phone.FIRE);
        for (int i = 0; i < 100 && !(Phone.screen() instanceof GameScreen); i++) {
            Phone.step(1);
        }
        return (GameScreen) Phone.screen();
    }

    /** Drags the view so it starts at world x vx. */
    private static void viewFrom(GameScreen gs, int vx) throws Exception {
        // A drag moves the view by lastX minus the new x. For example, lastX 150, view 300 and vx
        // 100 give a drag to 350, which moves the view 200 to the left.
        Phone.drag((Integer) Phone.field(gs, "lastX") + gs.viewPortX - vx, 150);
        assertEquals(vx, gs.viewPortX);
    }

    /** Drags the target into view and taps it; the crosshair's hit square is centred on (wx, wy). */
    private static void shootAt(GameScreen gs, int wx, int wy) throws Exception {
        // The largest view start each season allows; asking viewFrom for more would fail its
        // check.
        int widest = MainGame.stage == 2 ? 970 : MainGame.stage == 3 ? 898 : 1080;
        // Puts the target 120 px from the left edge. Near the world's start the view clamps to 0,
        // so a target at x 90 is tapped at screen x 90.
        viewFrom(gs, Math.max(0, Math.min(wx - 120, widest)));
        // The layers are drawn 40 px down the screen.
        Phone.tap(wx - gs.viewPortX, wy + 40);
    }

    /** Moves the flying chickens out of the line of fire until the next frame. */
    private static void park(Huhn... flocks) {
        for (Huhn flock : flocks) {
            for (Sprite huhn : flock.huhn) {
                // Far left of the world, clear of every shot, until the flock moves again.
                huhn.setPosition(-400, 300);
            }
        }
    }

    private static void parkPollen(SummerGameDesign summer) {
        for (Sprite pollen : summer.pollen.obj) {
            pollen.setPosition(-400, 300);
        }
    }

    /** Steps until the clock runs out below target, refuses the extra time and reaches the scores. */
    private static void runOutOfTime(GameScreen gs) throws Exception {
        // Noted so the check below can show that refusing the extra time does not raise the level
        // reached.
        int level = MainGame.user.getGameLevel()[MainGame.stage - 1];
        for (int i = 0; i < 3000 && (Boolean) Phone.field(gs, "gameState"); i++) {
            Phone.step(1);
        }
        assertEquals(0, Phone.field(gs, "time"));
        assertTrue("below target: extra time offered", (Boolean) Phone.field(gs, "dialogCheck"));
        // After the dialog slides in, RIGHT selects No.
        Phone.step(25);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        Phone.step(40);
        assertTrue(Phone.screen() instanceof HighScoreScreen);
        assertEquals(level, MainGame.user.getGameLevel()[MainGame.stage - 1]);
    }

    @Test
    public void summerLevelPlays() throws Exception {
        GameScreen gs = play(2, 6);
        SummerGameDesign summer = gs.gameDesignSummer;
        assertNotNull(summer);
        Bullet bullets = (Bullet) Phone.field(gs, "newbullet");

        // Arrow keys carry the crosshair left, the view following, down onto the first stone.
        Phone.hold(Phone.LEFT, 119);
        Phone.hold(Phone.DOWN, 15);
        assertEquals(200, crosshair(gs).getX());
        assertEquals(160, crosshair(gs).getY());
        assertTrue(gs.viewPortX < 200);
        // Parked right before the shot, so only the stone can score.
        park(summer.huhn1, summer.huhn2, summer.huhn3);
        parkPollen(summer);
        Phone.press(Phone.FIRE);
        // The stone pays 2 and uses one of the 8 bullets.
        assertEquals(2, score(gs));
        assertEquals(1, summer.count_stone);
        assertEquals(7, bullets.count);
        Phone.step(10);
        assertTrue("the shot stone falls", summer.stone.obj[0].getY() > 160);

        // Then onto the first leaf for '5'.
        Phone.hold(Phone.LEFT, 14);
        Phone.hold(Phone.UP, 17);
        park(summer.huhn1, summer.huhn2, summer.huhn3);
        parkPollen(summer);
        Phone.press('5');
        // The leaf pays 1, taking the score from 2 to 3.
        assertEquals(3, score(gs));
        Phone.step(1);
        assertFalse(summer.getLa()[0].isVisible());

        // The hot-air balloon costs 25, never below zero, and drops.
        Sprite balloon = summer.hotairballon.obj;
        // (waiting until it is clear of the leaves, which would score in the same shot)
        for (int i = 0; i < 900 && (balloon.getX() < 0 || balloon.getX() > 1150
                || balloon.getX() < 280 && balloon.getY() > 35); i++) {
            Phone.step(1);
        }
        park(summer.huhn1, summer.huhn2, summer.huhn3);
        parkPollen(summer);
        shootAt(gs, balloon.getX() + 11, balloon.getY() + 20);
        assertTrue(summer.hotairballon.isDie);
        // From 3, the balloon's -25 stops at 0.
        assertEquals(0, score(gs));
        int y = balloon.getY();
        Phone.step(5);
        assertTrue(balloon.getY() > y);

        runOutOfTime(gs);
    }

    @Test
    public void autumnLevelPlays() throws Exception {
        GameScreen gs = play(3, 1);
        AutumnGameDesign autumn = gs.gameDesignAutumn;
        assertNotNull(autumn);

        // Keys onto the frog, '5' shoots it: it blinks, then hides.
        Phone.hold(Phone.LEFT, 111);
        Phone.hold(Phone.DOWN, 20);
        park(autumn.huhn1, autumn.huhn2, autumn.huhn3);
        Phone.press('5');
        // The frog pays 5.
        assertEquals(5, score(gs));
        assertTrue(autumn.ech_isDie);
        Phone.step(20);
        assertFalse(autumn.getEchop().isVisible());

        // A tap on the tree shakes its leaves down.
        park(autumn.huhn1, autumn.huhn2, autumn.huhn3);
        shootAt(gs, 90, 100);
        assertEquals(1, autumn.la1.count);
        int y = autumn.la1.la[0].getY();
        Phone.step(10);
        assertTrue(autumn.la1.la[0].getY() > y);
        // Shaking the tree scores nothing.
        assertEquals(5, score(gs));

        runOutOfTime(gs);
    }

    @Test
    public void winterLevelPlaysWithTheSnowCombo() throws Exception {
        GameScreen gs = play(4, 1);
        WinterGameDesign winter = gs.gameDesignWinter;
        assertNotNull(winter);

        // Keys onto the stone circle, FIRE: 20 points and it tumbles.
        Phone.hold(Phone.LEFT, 59);
        Phone.hold(Phone.DOWN, 5);
        park(winter.huhn1, winter.huhn2, winter.huhn3);
        // Snow y is in screen rows, so 52 is the crosshair's 12 px centre plus the 40 px layer
        // offset. Clearing it keeps a flake from adding to the 20.
        clearSnowAround(winter.snow, crosshair(gs).getX() + 12, crosshair(gs).getY() + 52);
        Phone.press(Phone.FIRE);
        assertEquals(20, score(gs));
        assertTrue(winter.stonehenges_isDie);
        Phone.step(3);
        assertTrue(winter.getStonehenges2().getFrame() > 0);

        // Six snowflakes within one snow window: "Maniac +100", paid once.
        freshSnowWindow(gs, winter.snow);
        for (int shot = 0; shot < 6; shot++) {
            assertTrue("a lone flake in reach", shootFlakes(gs, winter, 1));
            Phone.step(1);
        }
        // The stone circle's 20, six flakes at 1 each, and the 100 bonus make 126.
        assertEquals(20 + 6 + 100, score(gs));
        assertEquals("Maniac +100", winter.snow.mes);
        Phone.step(1);
        // One frame later the score is still 126: the bonus is not paid again.
        assertEquals(126, score(gs));

        runOutOfTime(gs);
    }

    @Test
    public void summerStonesUnlockMarzipanAndAShotFishComesBack() throws Exception {
        GameScreen gs = play(2, 6);
        SummerGameDesign summer = gs.gameDesignSummer;
        assertEquals("pollen plays its own sequence", summer.pollenseq.length,
                summer.pollen.obj[0].getFrameSequenceLength());
        // There is no frame cap, so this waits as long as it takes.
        while (summer.marzipan.bighuhn.getFrame() < 4) {
            Phone.step(1); // marzipan out of hiding
        }
        park(summer.huhn1, summer.huhn2, summer.huhn3);
        parkPollen(summer);

        shootAt(gs, 50, 130); // the fish
        assertEquals(5, score(gs));
        assertEquals(1, summer.count_fish);
        shootAt(gs, 1040, 200); // marzipan, still locked
        assertEquals(5, score(gs));
        assertFalse(summer.marzipan.isDie);
        int[][] stones = {{215, 180}, {365, 215}, {865, 220}, {755, 230}, {1115, 210}};
        for (int[] stone : stones) {
            shootAt(gs, stone[0], stone[1]);
        }
        assertEquals(5, summer.count_stone);
        // Five stones at 2 each on top of the fish's 5 make 15.
        assertEquals(15, score(gs));
        shootAt(gs, 1040, 200); // five stones down: marzipan pays
        assertTrue(summer.marzipan.isDie);
        // Once unlocked, marzipan pays 50.
        assertEquals(65, score(gs));

        Phone.step(1);
        assertFalse("the shot fish dives", summer.getFishs().isVisible());
        for (int i = 0; i < 200 && !summer.getFishs().isVisible(); i++) {
            Phone.step(1);
        }
        assertFalse("the shot fish is back", summer.fish_isDie);
        Phone.press('0'); // reload with the clip empty: summer charges 7
        // Eight shots have emptied the clip, and reloading costs 7: 65 - 7 = 58.
        assertEquals(58, score(gs));
        park(summer.huhn1, summer.huhn2, summer.huhn3);
        parkPollen(summer);
        Sprite fish = summer.getFishs();
        Object points = Phone.field(gs, "point");
        int shown = (Integer) Phone.field(points, "index");
        shootAt(gs, fish.getX() + 7, fish.getY() + 19); // where it came up (a leaf may share the spot)
        assertEquals(2, summer.count_fish);
        // The pop-up label is checked because a leaf at the same spot may also score; 58 + 5 = 63
        // is the least.
        assertEquals("+5", ((String[]) Phone.field(points, "diem"))[shown]);
        assertTrue(score(gs) >= 63);

        // The shark likewise comes back alive.
        Sprite shark = summer.getSharks();
        for (int i = 0; i < 200 && !shark.isVisible(); i++) {
            Phone.step(1);
        }
        park(summer.huhn1, summer.huhn2, summer.huhn3);
        parkPollen(summer);
        shootAt(gs, shark.getX() + 5, shark.getY() + 5);
        assertTrue(summer.shak_isDie);
        // One frame lets the shot shark dive before waiting for it to surface.
        Phone.step(1);
        for (int i = 0; i < 200 && !shark.isVisible(); i++) {
            Phone.step(1);
        }
        assertFalse("the shot shark is back", summer.shak_isDie);
    }

    @Test
    public void autumnScarecrowPartsPayWhatTheyShowAndFall() throws Exception {
        GameScreen gs = play(3, 6);
        AutumnGameDesign autumn = gs.gameDesignAutumn;
        park(autumn.huhn1, autumn.huhn2, autumn.huhn3);
        // Hat, head, legs first; then body and arms, each alone under the crosshair.
        int[][] parts = {{886, 120}, {886, 127}, {891, 147}, {882, 147}, {886, 136}, {880, 140}, {892, 140}};
        Sprite[] sprites = {autumn.getMu(), autumn.getDau(), autumn.getChanp(), autumn.getChant(),
            autumn.getThan(), autumn.getTayt(), autumn.getTayp()};
        Object points = Phone.field(gs, "point");
        for (int[] part : parts) {
            int before = score(gs);
            // The pop-up this shot adds lands at this index.
            int shown = ((Integer) Phone.field(points, "index"));
            shootAt(gs, part[0], part[1]);
            assertEquals("one part per shot", shown + 1, Phone.field(points, "index"));
            String label = ((String[]) Phone.field(points, "diem"))[shown];
            // A label like "+25" is parsed without its sign and must equal the score gained.
            assertEquals(label, Integer.parseInt(label.substring(1)), score(gs) - before);
        }
        assertEquals(155, score(gs));
        assertFalse(autumn.bunhin_Bonus);
        Phone.step(1);
        // The bonus is set on the frame after the last part is hit, not on the shot itself.
        assertTrue("all parts down: bonus", autumn.bunhin_Bonus);
        Phone.step(30);
        for (int i = 0; i < parts.length; i++) {
            assertTrue("part " + i + " falls", sprites[i].getY() > parts[i][1]);
        }
    }

    @Test
    public void snowComboReachedPastSixStillShowsAndPaysOnce() throws Exception {
        GameScreen gs = play(4, 1);
        WinterGameDesign winter = gs.gameDesignWinter;
        freshSnowWindow(gs, winter.snow);
        for (int shot = 0; shot < 5; shot++) {
            assertTrue(shootFlakes(gs, winter, 1));
            Phone.step(1);
        }
        assertEquals(5, winter.snow.count);
        boolean two = false;
        // Up to 60 frames to find two flakes close enough to share one shot.
        for (int i = 0; i < 60 && !two; i++) {
            two = shootFlakes(gs, winter, 2);
            Phone.step(1);
        }
        assertTrue("two flakes in one shot", two);
        // Five singles and then a pair make 7, going past six in a single shot.
        assertEquals(7, winter.snow.count);
        assertEquals(5 + 2 + 100, score(gs));
        assertEquals("Maniac +100", winter.snow.mes);
        assertTrue(shootFlakes(gs, winter, 1));
        Phone.step(1);
        // A further flake adds only its own 1.
        assertEquals("paid once", 5 + 2 + 100 + 1, score(gs));
    }

    // ---------- snow helpers ----------

    private static int flakesAt(Snow snow, int cx, int cy) {
        int n = 0;
        for (int i = 0; i < snow.max; i++) {
            // The crosshair's snow box is 4 px each side in x and 2 px each side in y.
            if (snow.x[i] >= cx - 4 && snow.x[i] <= cx + 4 && snow.y[i] >= cy - 2 && snow.y[i] <= cy + 2) {
                n++;
            }
        }
        return n;
    }

    private static void clearSnowAround(Snow snow, int cx, int cy) {
        for (int i = 0; i < snow.max; i++) {
            if (Math.abs(snow.x[i] - cx) <= 10 && Math.abs(snow.y[i] - cy) <= 10) {
                // Moves the flake above the screen, out of reach of the shot.
                snow.y[i] = -100;
            }
        }
    }

    /** Steps to the start of a new snow-combo window (the count is reset every 100 frames). */
    private static void freshSnowWindow(GameScreen gs, Snow snow) throws Exception {
        Phone.step(1);
        // Waits for the frame count to meet the snow's timelast, the start of a new window. The
        // cap of 110 frames exceeds the 100-frame window.
        for (int i = 0; i < 110 && (Integer) Phone.field(gs, "count") != snow.timelast; i++) {
            Phone.step(1);
        }
    }

    /**
     * Taps a spot where exactly n flakes are in the crosshair's snow box, in the open sky (world
     * y up to 110, clear of the other winter targets and the deer stand's bird box).
     */
    private static boolean shootFlakes(GameScreen gs, WinterGameDesign winter, int n) throws Exception {
        Snow snow = winter.snow;
        for (int i = 0; i < snow.max; i++) {
            // For n == 1 the only pair is a flake with itself, so the centre is that flake. For n
            // == 2, each later flake is paired with flake i.
            for (int j = n == 1 ? i : i + 1; j < (n == 1 ? i + 1 : snow.max); j++) {
                // Within 8 px across and 4 px down, both flakes fit the box around their midpoint.
                if (Math.abs(snow.x[i] - snow.x[j]) > 8 || Math.abs(snow.y[i] - snow.y[j]) > 4) {
                    continue;
                }
                int cx = (snow.x[i] + snow.x[j]) / 2;
                int cy = (snow.y[i] + snow.y[j]) / 2;
                // The view starts 100 px left of the spot, clamped to 0..1080.
                int vx = Math.max(0, Math.min(cx - 100, 1080));
                // Keeps to sky rows 45..150 and to screen x 10..200, skips world x 680..700, and
                // needs exactly n flakes in the box.
                if (cy < 45 || cy > 150 || cx - vx < 10 || cx - vx > 200 || (cx >= 680 && cx <= 700)
                        || flakesAt(snow, cx, cy) != n) {
                    continue;
                }
                park(winter.huhn1, winter.huhn2, winter.huhn3);
                viewFrom(gs, vx);
                // There is no +40 here because snow y is already in screen rows.
                Phone.tap(cx - vx, cy);
                return true;
            }
        }
        // No spot qualifies this frame; callers step and try again.
        return false;
    }
}
