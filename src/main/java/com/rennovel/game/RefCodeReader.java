package com.rennovel.game;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

/**
 * Read ref code in MIDlets Attributes
 */
public class RefCodeReader
{

    public static final String DEFINE_REFCODE = "refcode";
    public static final String DEFINE_USERNAME = "username";
    MyMidlet dragonBall;
    public Hashtable hashtable;
    public String refCode;
    public String userName;

    /**
     * Creates a new instance of RefCodeReader
     */
    public RefCodeReader(MyMidlet dragonBall)
    {
        this.dragonBall = dragonBall;
        // Values from the application descriptor take priority. The file is read only when refcode
        // is missing.
        refCode = dragonBall.getAppProperty(DEFINE_REFCODE);
        userName = dragonBall.getAppProperty(DEFINE_USERNAME);
        hashtable = new Hashtable();
        if (refCode == null)
        {
            try
            {
                readDatFile("/resource.dat");
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
            // Throws NullPointerException if the file lacks refcode or could not be read; a missing
            // username leaves userName null, as a missing attribute does.
            refCode = hashtable.get(DEFINE_REFCODE).toString();
            userName = (String) hashtable.get(DEFINE_USERNAME);
        }
    }

    /**
     * Parses "key: value" lines. Keys and values are trimmed, and a later duplicate key wins.
     */
    public void readDatFile(String filename) throws IOException
    {
        // getResourceAsStream returns null for a missing file. The reader is closed on every
        // return and on a read error.
        Reader reader = new InputStreamReader(getClass().getResourceAsStream(filename));
        try
        {
            int c = 0;
            StringBuffer buffer = new StringBuffer("");
            int count = 0;
            while (true)
            {
                c = reader.read();
                if (c == '\n' || c == -1)
                {
                    String line = buffer.toString();
                    int pos = line.indexOf(':');
                    // pos == 0 means an empty key, so such a line is skipped like a line with no
                    // colon.
                    if (pos <= 0)
                    {
                        // skip lines without a key
                        buffer.delete(0, buffer.length());
                        if (c == -1)
                        {
                            return;
                        }
                        continue;
                    }
                    String key = line.substring(0, pos).trim();
                    String value = line.substring(pos + 1).trim();

                    hashtable.put(key, value);
                    buffer.delete(0, buffer.length());
                }
                // A final line without '\n' is still parsed above before returning.
                if (c == -1)
                {
                    return;
                }
                // '\n' itself is appended too, but trim removes it from the next key.
                buffer.append((char) c);
            }
        }
        finally
        {
            reader.close();
        }
    }

    public String getUserName()
    {
        return userName;
    }

    public String getRefcode()
    {
        return refCode;
    }
}
