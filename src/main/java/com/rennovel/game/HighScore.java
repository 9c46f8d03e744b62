/*
 * Keeps 40 best scores in a static int array, indexed as (stage - 1) * 10 + level - 1, and stores
 * them as one record of 40 ints (160 bytes) at record id 1 of the store that BaseRMS manages.
 * loadScores and updateScores each open the store, copy data between the array and the record,
 * then close it. Both swallow their exceptions, so a failed load leaves the array as it was.
 * isHighScore only reads the array and never touches the store.
 */
package com.rennovel.game;

import com.rennovel.screen.LevelScreen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class HighScore extends BaseRMS {

    /**
     * Static, so all HighScore instances share it, and each new instance zeroes it again. The 40
     * slots cover stages 1 to 4 with ten levels each under the index formula.
     */
    public static int[] values = new int[40];

    private boolean isHighScore = false;
    public int oldscore;
    /**
     * Zeroing here clears any scores another instance had already loaded, until loadScores runs
     * again.
     */
    public HighScore(String rmsName) {
        super(rmsName);
        initValues();
    }

    private void initValues() {
        for (int i = 0; i < values.length; i++) {
            values[i] = 0;
        }
    }

    /**
     * Loads the stored scores from RMS
     * 
     */
    public void loadScores() throws Exception {
        
            try {
                open();
                 // Reads record 1. If the record is missing or short, the error is swallowed;
                 // slots already read keep their new values and the rest keep their old ones.
                 loadData(); // lay du lieu ra
                if (getRecordStore() != null) {
                    close();
                }
            } catch (Exception e) {
            }
        
    }
    public int getOldScore()
    {
        return  oldscore;
    }

    public int[] getValues() {
        return values;
    }

    /**
     * Unlike the other store methods, errors here reach the caller. It zeroes all 40 slots and
     * overwrites record 1 with them.
     */
    public void reset() throws Exception {
        
            open();
            initValues();
            updateData();
            if (getRecordStore() != null) {
                close();
            }
        
    }
    public void updateScores(int stage,int score) throws Exception {
       
            try {
                open();
                 // The level comes from LevelScreen.choice, not from a parameter. Example: stage 2
                 // with choice 3 gives (2-1)*10+3-1 = 12. An index outside 0..39 throws, the error
                 // is swallowed and the write is skipped.
                 int index = (stage - 1) * 10 + LevelScreen.choice - 1;
                // Only a strictly greater score replaces the slot. oldscore then holds the
                // previous best; otherwise oldscore keeps whatever it held before.
                if (score > values[index])
                    {
                    oldscore = values[index];
                    values[index] = score;
                    }
                
                // The record is rewritten even when no slot changed.
                updateData(); // luu du lieu vao
                if (getRecordStore() != null)
                    close();
            } catch (Exception e)
            {
            }
    }

    /**
     * Uses >=, so matching the stored best also counts, unlike the strict test in updateScores.
     * Example: stage 1, level 1 reads slot 0. An index error is rethrown with the store name
     * attached.
     */
    public boolean isHighScore(int stage,int level,int score) throws Exception {

        boolean isHighScore = false;
        try {
            
            if (score >= values[(stage - 1) * 10 + level - 1]) {
                isHighScore = true;
            }
            return isHighScore;
        } 
        catch (Exception e) {
            throw new Exception(getRMSName() + "::isHighScore::" + e);
        }
    }

    protected void loadData() {
        try {
            byte[] record = getRecordStore().getRecord(1);
            DataInputStream istream = new DataInputStream(new ByteArrayInputStream(record,0, record.length));
            for (int i = 0; i < values.length; i++) {
                values[i] = istream.readInt();
                
            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends the array as a new record. In an empty record store the first added record gets id
     * 1, which is the id loadData and updateData use.
     */
    protected void createDefaultData() {
        try {
            // 12 is only the starting capacity; the buffer grows to the 160 bytes that 40 ints
            // need.
            ByteArrayOutputStream bstream = new ByteArrayOutputStream(12);
            DataOutputStream ostream = new DataOutputStream(bstream);
            for (int i = 0; i < values.length; i++) {
                ostream.writeInt(values[i]);
            }
            ostream.flush();
            ostream.close();

            byte[] record = bstream.toByteArray(); //bậy thì phải chuyển về dạng byte
            getRecordStore().addRecord(record, 0, record.length); //phải lưu vào byte
        } catch (Exception e) {
        }
    }

    protected void updateData() {
        try {
            ByteArrayOutputStream bstream = new ByteArrayOutputStream(12);
            DataOutputStream ostream = new DataOutputStream(bstream);
            for (int i = 0; i < values.length; i++) {
                ostream.writeInt(values[i]);
            }
            ostream.flush();
            ostream.close();

            byte[] record = bstream.toByteArray(); //bậy thì phải chuyển về dạng byte
            // setRecord on id 1 fails if that record does not exist, and the failure is swallowed.
            getRecordStore().setRecord(1, record, 0, record.length); //chuyển byte lên
        } catch (Exception e) {

        }
    }
}
