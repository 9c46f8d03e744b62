package com.rennovel.core;

import com.rennovel.game.MainGame;
import com.rennovel.game.MyMidlet;
import com.rennovel.screen.StageScreen;

import java.lang.reflect.Field;

import org.microemu.GameCanvasKeyAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet once in MicroEmulator's headless host (record stores in memory),
 * stops its game thread so a test steps frames itself, and sends keys and taps as the phone does.
 */
public final class Phone {

    /**
     * These are raw device codes, before KeyCodeAdapter maps them.
     */
    public static final int SOFT_LEFT = -6, SOFT_RIGHT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    public static MyMidlet midlet;
    public static MainGame game;

    private Phone() {
    }

    public static synchronized MainGame start() throws InterruptedException {
        // A new MIDlet is started when none runs yet or the last one has exited.
        if (game == null || MIDletBridge.getCurrentMIDlet() != midlet) {
            // The 240x320 screen is the size all test coordinates assume.
            Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320",
                    "com.rennovel.game.MyMidlet"});
            midlet = (MyMidlet) MIDletBridge.getCurrentMIDlet();
            game = midlet.game;
            // The game loop is stopped so frames advance only through step. The pause gives the
            // thread time to stop.
            game.stop();
            Thread.sleep(200);
        }
        return game;
    }

    /**
     * A first run: levels, scores, sound and activation as new, on the start screen.
     */
    public static StageScreen home() throws Exception {
        start();
        // Stores persist across tests in one run, so every saved value is reset here.
        MainGame.user.reset();
        MainGame.user.saveGameActive(0);
        MainGame.user.saveGameSound(0);
        MainGame.highScore.reset();
        // Set before StageScreen is built, because its init reads choice from MainGame.stage.
        MainGame.stage = 1;
        game.setScreen(new StageScreen(game));
        return (StageScreen) screen();
    }

    /**
     * Reads a field the screens keep to themselves (score, time, bullets).
     */
    public static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only a class's own fields, so each superclass is tried in turn.
        for (Class c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Waits for the SMS sender's thread to report back through handleSms.
     */
    public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls at most 100 times, 20 ms apart, about 2 seconds. It returns quietly on timeout, so
        // the caller must assert.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(20);
        }
    }

    public static Screen screen() {
        return game.getCurrentScreen();
    }

    public static void press(int keyCode) {
        game.keyPressed(keyCode);
    }

    public static void press(int keyCode, int times) {
        for (int i = 0; i < times; i++) {
            game.keyPressed(keyCode);
        }
    }

    public static void release(int keyCode) {
        game.keyReleased(keyCode);
    }

    /**
     * Holds an arrow key for some frames: the phone records it in the key states GameCanvas reads,
     * sends the press, and after the frames the release, with one more frame.
     */
    public static void hold(int keyCode, int frames) {
        GameCanvasKeyAccess keys = MIDletBridge.getGameCanvasKeyAccess(game);
        // The key state GameCanvas reads is keyed by game action, not by raw code.
        int action = game.getGameAction(keyCode);
        keys.recordKeyPressed(game, action);
        press(keyCode);
        step(frames);
        keys.recordKeyReleased(game, action);
        release(keyCode);
        step(1);
    }

    public static void tap(int x, int y) {
        game.pointerPressed(x, y);
        game.pointerReleased(x, y);
    }

    public static void drag(int x, int y) {
        game.pointerDragged(x, y);
    }

    /**
     * Runs frames of the current screen, as the game loop does, failing on any exception.
     */
    public static void step(int frames) {
        for (int i = 0; i < frames; i++) {
            // Update then present, in the game loop's order, on the game's own graphics.
            screen().update();
            screen().present(game.getGameGraphics());
        }
    }
}
