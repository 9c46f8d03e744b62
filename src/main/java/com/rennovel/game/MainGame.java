/*
 * The game canvas. It keeps shared objects in static fields so screens can reach them through
 * MainGame. The constructor builds them in this order: the high-score screen, the HighScore store,
 * the user info store and the music, then sets a StageScreen as the start screen.
 */
package com.rennovel.game;

import com.rennovel.core.MyGame;
import com.rennovel.screen.HighScoreScreen;
import com.rennovel.screen.StageScreen;

public class MainGame extends MyGame
{

    public static final int SCREEN_CURRENT_SCREEN = -1;
    public static final int SCREEN_MENU = 1;
    public static final int SCREEN_MAINGAME = 2;
    public static final int SCREEN_HIGHSCORE = 3;
    public static final int SCREEN_HELP = 4;
    public MyMidlet midlet;
    public static HighScoreScreen highScoreScreen;
    public static HighScore highScore;
    public static UserInfoRMS user;
    public static int stage;
    public static MyMusic sound;

    /**
     * Declares Exception, so a failure while building these objects reaches startApp, which only
     * prints it.
     */
    public MainGame(MyMidlet midlet) throws Exception
    {
        super();
        this.midlet = midlet;

        stage = 1;
        highScoreScreen = new HighScoreScreen(this);
        highScore = new HighScore("MoorhuhnHighScore");
        highScore.updateScores(1, 0);
        user = new UserInfoRMS("MoorhuhnUser");
        sound = new MyMusic();
        setStartScreen(new StageScreen(this));
    }
    
}
