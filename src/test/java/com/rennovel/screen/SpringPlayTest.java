package com.rennovel.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rennovel.core.MyGame;
import com.rennovel.core.Phone;
import com.rennovel.game.Bullet;
import com.rennovel.game.Huhn;
import com.rennovel.game.MainGame;
import com.rennovel.game.SpringGameDesign;

import java.lang.reflect.Method;

import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

import org.junit.Test;

/**
 * Spring play through MainGame. The static helpers are also used by PlayDialogsTest and
 * SeasonsTest.
 */
public class SpringPlayTest {

    /**
     * Opens a spring level as a player does: start screen, spring, the level on the level screen
     * (levels above 1 unlocked first), OK on the briefing, then frames until play starts.
     */
    static GameScreen play(int level) throws Exception {
        Phone.home();
        if (level > 1) {
            // Unlocks all ten spring levels.
            MainGame.user.saveGameLevel(1, 10);
        }
        Phone.press(Phone.FIRE);
        // With level 10 reached the cursor starts there, so level 7 takes 3 presses of LEFT; level
        // 1 takes none.
        Phone.press(Phone.LEFT, level > 1 ? 10 - level : 0);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.screen() instanceof Information);
        Phone.press(Phone.FIRE);
        for (int i = 0; i < 100 && !(Phone.screen() instanceof GameScreen); i++) {
            Phone.step(1);
        }
        assertTrue(Phone.screen() instanceof GameScreen);
        assertEquals(level, LevelScreen.choice);
        return (GameScreen) Phone.screen();
    }

    static int score(GameScreen gs) throws Exception {
        return (Integer) Phone.field(gs, "score");
    }

    static int time(GameScreen gs) throws Exception {
        return (Integer) Phone.field(gs, "time");
    }

    static Bullet bullets(GameScreen gs) throws Exception {
        return (Bullet) Phone.field(gs, "newbullet");
    }

    static Sprite crosshair(GameScreen gs) throws Exception {
        return (Sprite) Phone.field(gs, "bl");
    }

    private static void pointer(String event, int x, int y) throws Exception {
        // The pointer handlers are declared on MyGame and reached by reflection.
        Method m = MyGame.class.getDeclaredMethod(event, int.class, int.class);
        m.setAccessible(true);
        m.invoke(Phone.game, x, y);
    }

    /** Touch at one point, drag to another on the same row and let go there. */
    private static void swipe(int fromX, int toX, int y) throws Exception {
        pointer("pointerPressed", fromX, y);
        // A drag between press and release means the release scrolls and does not shoot.
        Phone.drag(toX, y);
        pointer("pointerReleased", toX, y);
    }

    /** Scrolls the view over a world point and taps it (the layers are drawn 40 px down). */
    static void shootAt(GameScreen gs, int wx, int wy) {
        // Sets the view directly, clamped to 0..1130, with the target 120 px in. For example, wx
        // 720 gives view 600 and a tap at (120, y + 40).
        gs.viewPortX = Math.max(0, Math.min(1130, wx - 120));
        Phone.tap(wx - gs.viewPortX, wy + 40);
    }

    /** Sends every flying chicken far off, so a shot hits only what the test puts there. */
    static void clearSky(SpringGameDesign d) {
        for (Huhn group : new Huhn[] {d.huhn1, d.huhn2, d.huhn3}) {
            for (int i = 0; i < group.maxhuhn; i++) {
                group.huhn[i].setPosition(-1000, 0);
            }
        }
    }

    /** Puts a live front chicken under the crosshair and fires, reloading first when empty. */
    static void hitChicken(GameScreen gs) throws Exception {
        SpringGameDesign d = gs.gameDesignSpring;
        clearSky(d);
        // SOFT_RIGHT reloads only an empty clip.
        if (bullets(gs).count == 0) {
            Phone.press(Phone.SOFT_RIGHT);
        }
        Sprite bl = crosshair(gs);
        for (int i = 0; i < d.huhn1.maxhuhn; i++) {
            if (!d.huhn1.isDie[i]) {
                // The crosshair's centre is 12 px in; the chicken's point (25, 23) is put under
                // it.
                d.huhn1.huhn[i].setPosition(bl.getX() + 12 - 25, bl.getY() + 12 - 23);
                Phone.press(Phone.FIRE);
                assertTrue("chicken hit", d.huhn1.isDie[i]);
                return;
            }
        }
        // Every front chicken is already dead.
        throw new AssertionError("no live chicken");
    }

    /** Clears the sky, reloads when empty, shoots a world point and checks the score change. */
    private static void expectShot(GameScreen gs, String what, int wx, int wy, int delta) throws Exception {
        clearSky(gs.gameDesignSpring);
        if (bullets(gs).count == 0) {
            Phone.press(Phone.SOFT_RIGHT);
        }
        int before = score(gs);
        shootAt(gs, wx, wy);
        assertEquals(what + " on level " + LevelScreen.choice, before + delta, score(gs));
        if (delta != 0) {
            // A negative delta carries its own minus sign, as in "-25".
            assertEquals(what + " pop-up", (delta > 0 ? "+" : "") + delta, popups(gs)[0]);
        }
    }

    /** The score pop-ups on show, newest first. */
    static String[] popups(GameScreen gs) throws Exception {
        Object point = Phone.field(gs, "point");
        String[] all = (String[]) Phone.field(point, "diem");
        String[] shown = new String[(Integer) Phone.field(point, "index")];
        for (int i = 0; i < shown.length; i++) {
            // Pop-ups are stored oldest first up to index, so they are reversed to put the newest
            // first.
            shown[i] = all[shown.length - 1 - i];
        }
        return shown;
    }

    @Test
    public void springLevelPlaysAsThePlayerDoes() throws Exception {
        GameScreen gs = play(1);
        SpringGameDesign d = gs.gameDesignSpring;
        Sprite bl = crosshair(gs);
        assertEquals(8, bullets(gs).count);
        assertEquals(90, time(gs));
        assertEquals(0, score(gs));

        // Arrows move the crosshair 5 px a frame; past the band the view scrolls with it.
        int x = bl.getX(), y = bl.getY(), view = gs.viewPortX;
        Phone.hold(Phone.RIGHT, 40);
        // 40 frames at 5 px make 200 px.
        assertTrue(bl.getX() >= x + 200);
        assertTrue("view scrolls right", gs.viewPortX > view);
        Phone.hold(Phone.UP, 4);
        assertTrue(bl.getY() < y);
        view = gs.viewPortX;
        Phone.hold(Phone.LEFT, 60);
        assertTrue("view scrolls left", gs.viewPortX < view);

        // A drag scrolls the view under the finger and does not shoot.
        view = gs.viewPortX;
        swipe(150, 110, 150);
        // Dragging 40 px left moves the view 40 px right.
        assertEquals(view + 40, gs.viewPortX);
        assertEquals(8, bullets(gs).count);

        // Fire, 5 and a tap each shoot once; the tap also aims where it lands.
        clearSky(d);
        Phone.press(Phone.FIRE);
        Phone.press('5');
        assertEquals(6, bullets(gs).count);
        Phone.tap(100, 150);
        assertEquals(5, bullets(gs).count);
        // The tap's world point is the crosshair's centre: the screen x plus the view, and y less
        // the 40 px layer offset, each minus the 12 px half-size.
        assertEquals(100 + gs.viewPortX - 12, bl.getX());
        assertEquals(150 - 40 - 12, bl.getY());

        // A chicken under the crosshair scores and falls.
        hitChicken(gs);
        assertEquals(5, score(gs));
        assertEquals("+5", popups(gs)[0]);
        Sprite shot = null;
        for (int i = 0; i < d.huhn1.maxhuhn; i++) {
            if (d.huhn1.isDie[i]) {
                shot = d.huhn1.huhn[i];
            }
        }
        int fallFrom = shot.getY();
        Phone.step(5);
        assertTrue("falls", shot.getY() > fallFrom);
        // Pop-ups rise and go in the order they came: the car's +10 outlasts the chicken's +5.
        Phone.step(30);
        shootAt(gs, 720, 190);
        assertEquals(15, score(gs));
        // Up to 60 frames for the older pop-ups to go.
        for (int i = 0; i < 60 && popups(gs).length > 1; i++) {
            Phone.step(1);
        }
        assertEquals("+10", popups(gs)[0]);
        // Live chickens fly.
        int flyFrom = d.huhn2.huhn[0].getX();
        Phone.step(2);
        // A chicken already shot need not have moved.
        assertTrue(d.huhn2.huhn[0].getX() != flyFrom || d.huhn2.isDie[0]);

        // The clock loses a second every 20 frames (the level ends at 0: see the walk below).
        int t = time(gs);
        Phone.step(20);
        assertEquals(t - 1, time(gs));
    }

    @Test
    public void bulletsFireFromAClipOfEightAndReloadOnlyWhenEmpty() throws Exception {
        GameScreen gs = play(1);
        Bullet clip = bullets(gs);
        Phone.press(Phone.FIRE, 3);
        Phone.press(Phone.SOFT_RIGHT);
        // With 5 left, SOFT_RIGHT does nothing.
        assertEquals("no reload while bullets are left", 5, clip.count);
        Phone.press(Phone.FIRE, 5);
        assertEquals(0, clip.count);
        Phone.step(1);
        assertTrue("reload sign shows when empty", ((Sprite) Phone.field(gs, "reload")).isVisible());

        // An empty gun does not shoot: a chicken under the crosshair stays alive.
        SpringGameDesign d = gs.gameDesignSpring;
        clearSky(d);
        Sprite bl = crosshair(gs);
        d.huhn1.huhn[0].setPosition(bl.getX() + 12 - 25, bl.getY() + 12 - 23);
        Phone.press(Phone.FIRE);
        assertFalse(d.huhn1.isDie[0]);
        assertEquals(0, score(gs));

        // Each reload key refills an empty clip to 8.
        for (int key : new int[] {Phone.SOFT_RIGHT, '0', '3'}) {
            Phone.press(key);
            assertEquals(8, clip.count);
            Phone.press(Phone.FIRE, 8);
            assertEquals(0, clip.count);
        }
        Phone.tap(210, 300);
        assertEquals("the reload sign reloads by touch", 8, clip.count);
    }

    @Test
    public void combosPayOnceForHitsCloseTogether() throws Exception {
        GameScreen gs = play(1);
        // Three hits within 25 frames pay 5 more, a fourth within 35 pays 10, a fifth 15 and a
        // sixth 20.
        int[] after = {5, 10, 20, 35, 55, 80};
        for (int i = 0; i < 6; i++) {
            hitChicken(gs);
            // The combo is paid on the frame after the hit.
            Phone.step(1);
            assertEquals("after hit " + (i + 1), after[i], score(gs));
        }
        Phone.step(3);
        assertEquals("a combo is paid once", 80, score(gs));

        // Hits far apart from each other and from the combo pay only for the chicken.
        for (int i = 0; i < 4; i++) {
            // 100 frames is well past the 35-frame combo gap.
            Phone.step(100);
            hitChicken(gs);
            Phone.step(2);
            assertEquals("lone hit " + (i + 1), 80 + 5 * (i + 1), score(gs));
        }

        // A triple later in the level pays again.
        Phone.step(40);
        for (int i = 0; i < 3; i++) {
            hitChicken(gs);
            Phone.step(1);
        }
        // The 80 from the combo, 20 from the four lone hits, and the triple's 15 chicken points
        // plus 5 bonus.
        assertEquals(80 + 20 + 15 + 5, score(gs));
    }

    @Test
    public void musicStopsInPlayAndReturnsOnTheWayBack() throws Exception {
        Phone.home();
        // After SOFT_LEFT on the start screen, the music plays.
        Phone.press(Phone.SOFT_LEFT);
        Player music = (Player) Phone.field(MainGame.sound, "player");
        assertEquals(Player.STARTED, music.getState());
        // Start, the level on the level screen, then OK on the briefing.
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        for (int i = 0; i < 100 && !(Phone.screen() instanceof GameScreen); i++) {
            Phone.step(1);
        }
        assertTrue(Phone.screen() instanceof GameScreen);
        assertTrue(music.getState() != Player.STARTED);

        // Exit dialog, 25 frames to slide in, then Yes back to the level screen.
        Phone.press(Phone.SOFT_LEFT);
        Phone.step(25);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.screen() instanceof LevelScreen);
        assertEquals(Player.STARTED, music.getState());
        // Turns sound off so later tests run without music.
        MainGame.user.saveGameSound(0);
        MainGame.sound.stop();
    }

    /**
     * Issue 4: every spring level opens from the level screen and plays to its time out; its
     * chickens fall when shot, and each target scores on the levels that show it and nowhere else.
     */
    @Test
    public void everySpringLevelPlaysUntilTimeOut() throws Exception {
        for (int level = 1; level <= 10; level++) {
            GameScreen gs = play(level);
            SpringGameDesign d = gs.gameDesignSpring;
            Phone.step(3);

            hitChicken(gs);
            assertEquals(5, score(gs));
            Sprite shot = null;
            for (int i = 0; i < d.huhn1.maxhuhn; i++) {
                if (d.huhn1.isDie[i]) {
                    shot = d.huhn1.huhn[i];
                }
            }
            int y = shot.getY();
            Phone.step(3);
            assertTrue("shot chicken falls", shot.getY() > y);

            // The big chicken is shown only from level 8 on.
            if (level >= 8) {
                Sprite big = d.bighuhn.bighuhn;
                expectShot(gs, "big chicken", big.getX() + 37, big.getY() + 84, 25);
                assertTrue(d.bighuhn.isDie);
            }
            expectShot(gs, "car chicken", 726, 160, level >= 2 ? 25 : 0);
            expectShot(gs, "door chicken", 832, 182, level >= 2 ? 25 : 0);
            expectShot(gs, "flower chicken", 1132, 142, level >= 3 ? 25 : 0);
            expectShot(gs, "oil chicken", 300, 114, level >= 4 ? 25 : 0);
            expectShot(gs, "car", 720, 190, 10);
            assertTrue(d.car_isDie);
            Sprite blade = d.coixay.canhquat[0];
            expectShot(gs, "windmill blade", blade.getX() + 21, blade.getY() + 18, level >= 4 ? 25 : 0);
            assertEquals(level >= 4, d.coixay.isDie[0]);
            expectShot(gs, "scarecrow hat", 1066, 114, level >= 5 ? 25 : 0);
            assertEquals(level >= 5, d.scarecrow_isDie);
            expectShot(gs, "beehive chicken", 743, 100, level >= 6 ? 25 : 0);
            // The flower pays 22 on level 1, 15 on level 3 and -5 from level 6 on; on other levels
            // it pays nothing.
            int flower = level == 1 ? 22 : level == 3 ? 15 : level >= 6 ? -5 : 0;
            expectShot(gs, "flower", 891, 214, flower);
            assertEquals(flower != 0, d.flower_isDie[7]);
            // The signpost costs 25 on every level.
            expectShot(gs, "signpost", 100, 100, -25);

            // Seven shots behind the building send the snail to the apple, which pays 200.
            for (int i = 0; i < 7; i++) {
                expectShot(gs, "shot behind the building", 524, 153, 0);
            }
            int before = score(gs);
            // Up to 400 frames for the snail to reach the apple.
            for (int i = 0; i < 400 && !d.apple_isDie; i++) {
                Phone.step(1);
            }
            assertEquals(level >= 7, d.apple_isDie);
            assertEquals(level >= 7 ? before + 200 : before, score(gs));

            // Shooting around until the time runs out.
            for (int i = 0; (Boolean) Phone.field(gs, "gameState"); i++) {
                assertTrue(i < 2000);
                if (i % 10 == 0) {
                    if (bullets(gs).count == 0) {
                        Phone.press('0');
                    }
                    // Every tenth frame shoots at a spot stepping 7 px across the world and 1 px
                    // down within rows 20..219.
                    shootAt(gs, i * 7 % 1370, 20 + i % 200);
                }
                Phone.step(1);
            }
            assertEquals(0, time(gs));
        }
    }
}
