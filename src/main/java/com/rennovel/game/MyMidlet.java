/*
 * The MIDlet entry point. startApp loads user info, reads the refcode and username into the static
 * refcodeReader, gets the Display and shows MainGame. MainGame is built once and reused if
 * startApp runs again. exit stops the game before notifying the platform.
 */
package com.rennovel.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MyMidlet extends MIDlet
{

    Display display;
    public MainGame game;
    public PipoFLash pipoFLash;
    public UserInfoRMS userInfoRMS;
    /**
     * Static, so other classes can read the refcode and username without a midlet reference.
     */
    public static RefCodeReader refcodeReader;

    public MyMidlet()
    {
    }

    public void startApp()
    {
        try
        {
            // Tìm kiếm dữ liệu trong RMS
            userInfoRMS = new UserInfoRMS("name Game");
            userInfoRMS.loadInfo();

            // Lấy toàn bộ thông tin trong JAR
            refcodeReader = new RefCodeReader(this);

            // Khởi tạo giao diện
            display = Display.getDisplay(this);

            // Hiển thị màn hình game
            displayMainGame();
        }
        catch (Exception ex)
        {
            // A startup failure is only printed, so nothing may be shown.
            ex.printStackTrace();
        }
    }

    public void displayMainGame() throws Exception
    {
        if (game == null)
        {
            game = new MainGame(this);
        }
        display.setCurrent(game);
        // start is called every time displayMainGame runs, including repeated startApp calls.
        game.start();
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
        game.stop();
    }

    public void exit()
    {
        destroyApp(true);
        notifyDestroyed();
    }
}
