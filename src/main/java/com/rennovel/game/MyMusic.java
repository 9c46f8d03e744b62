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
            // Loops the MIDI forever. If creation fails, player stays null and play/stop throw
            // NullPointerException.
            player = Manager.createPlayer(getClass().getResourceAsStream("/sound/sound.mid"), "audio/midi");
            player.setLoopCount(-1);
            player.prefetch();
            // A failure here is ignored and leaves player partly set up.
            player.realize();

        }
        catch (IOException ex)
        {
            
        }
        catch (MediaException ex)
        {
         
        }
    }
    public void play()
    {
        try
        {
            player.start();
        }
        catch (MediaException ex)
        {    
        }
    }
    public void stop()
    {
        try
        {
            player.stop();
        }
        catch (MediaException ex)
        {
        }

    }
}
