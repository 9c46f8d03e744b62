/*
 * Checks how scores and user settings persist in record stores: one slot per season and level that
 * only a higher score replaces, and the raw byte layout of both records. Each test starts from the
 * first run that Phone.home() sets up.
 */
package com.rennovel.game;

import static org.junit.Assert.assertEquals;

import com.rennovel.core.Phone;
import com.rennovel.screen.LevelScreen;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class HighScoreTest {

    /**
     * Opening with false fails on a missing store rather than creating it.
     */
    private static DataInputStream record(String store) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, false);
        byte[] data = rs.getRecord(1);
        rs.closeRecordStore();
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /**
     * updateScores takes no level, so the static LevelScreen.choice must be set first to pick the
     * slot.
     */
    private static void save(int stage, int level, int score) throws Exception {
        LevelScreen.choice = level;
        MainGame.highScore.updateScores(stage, score);
    }

    @Test
    public void slotIsTenPerSeasonAndOnlyAHigherScoreReplaces() throws Exception {
        Phone.home();
        save(2, 3, 300);
        save(4, 10, 900);
        save(1, 1, 120);
        save(2, 3, 250);
        save(2, 3, 300);
        HighScore again = new HighScore("MoorhuhnHighScore");
        again.loadScores();
        int[] values = again.getValues();
        // The slot is (stage - 1) * 10 + level - 1: stage 2 level 3 gives 12 and stage 4 level 10
        // gives 39. The 250 and the repeated 300 left slot 12 at 300.
        for (int i = 0; i < 40; i++) {
            assertEquals("slot " + i, i == 12 ? 300 : i == 39 ? 900 : i == 0 ? 120 : 0, values[i]);
        }
        save(2, 3, 301);
        assertEquals(301, MainGame.highScore.getValues()[12]);
    }

    @Test
    public void recordsKeepTheirLayout() throws Exception {
        Phone.home();
        save(1, 2, 75);
        MainGame.user.saveGameLevel(3, 4);
        MainGame.user.saveGameSound(1);
        DataInputStream scores = record("MoorhuhnHighScore");
        // 40 four-byte ints, one per slot.
        assertEquals(160, scores.available());
        assertEquals(0, scores.readInt());
        assertEquals(75, scores.readInt());
        DataInputStream user = record("MoorhuhnUser");
        assertEquals(24, user.available());
        int[] expected = {1, 1, 4, 1, 0, 1};
        for (int i = 0; i < 6; i++) {
            assertEquals("int " + i, expected[i], user.readInt());
        }
        MainGame.user.saveGameSound(0);
    }
}
