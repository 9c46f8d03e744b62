package com.rennovel.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserInfoRMSTest {

    @BeforeClass
    public static void startHost() {
        // MicroEmulator's headless host provides the record stores (in memory).
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320"});
    }

    @Test
    public void settingsSurviveANewInstance() {
        UserInfoRMS user = new UserInfoRMS("UserInfoRMSTest");
        assertArrayEquals(new int[] {1, 1, 1, 1}, user.getGameLevel());
        user.saveGameLevel(2, 7);
        user.saveGameActive(1);
        user.saveGameSound(1);

        UserInfoRMS again = new UserInfoRMS("UserInfoRMSTest");
        assertArrayEquals(new int[] {1, 7, 1, 1}, again.getGameLevel());
        assertEquals(1, again.getGameActive());
        assertEquals(1, again.getGameSound());
    }
}
