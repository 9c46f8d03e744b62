package com.rennovel.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.rennovel.core.Phone;

import org.junit.Test;

public class UserInfoRMSTest {

    @Test
    public void settingsSurviveANewInstance() throws Exception {
        Phone.start();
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
