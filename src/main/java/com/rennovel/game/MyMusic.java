/*
 * Wraps a single MIDI player for /sound/sound.mid that loops without end once started. play starts
 * it and stop pauses it; errors in either are only printed.
 */
package com.rennovel.game;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MyMusic
{

    Player player;

    public MyMusic()
    {
        try
        {
            // Loops the MIDI forever. If creation fails, the error is printed, player stays null
            // and play/stop do nothing.
            player = Manager.createPlayer(getClass().getResourceAsStream("/sound/sound.mid"), "audio/midi");
            player.setLoopCount(-1);
            // prefetch realizes the player first when needed, so the realize call that follows has
            // nothing left to do.
            player.prefetch();
            player.realize();

        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }
    }
    public void play()
    {
        try
        {
            if (player != null) player.start();
        }
        catch (MediaException ex)
        {    
            ex.printStackTrace();
        }
    }
    public void stop()
    {
        try
        {
            // Player.stop pauses at the current position, so the next play resumes from there
            // rather than from the start.
            if (player != null) player.stop();
        }
        catch (MediaException ex)
        {
            ex.printStackTrace();
        }

    }
}
