/*
 * Keeps per-player settings in a record store as ints: four level values, a game-active flag and a
 * sound flag. They live in public fields that start from defaults and are filled from record 1 at
 * construction. Each save method opens the store, changes one field, rewrites the whole record and
 * closes the store again. Fields are written and read in one fixed order, so loadData,
 * createDefaultData and updateData must keep the same order. Storage errors in the load and save
 * methods are swallowed, leaving the fields at their in-memory values.
 */
package com.rennovel.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class UserInfoRMS extends BaseRMS {
    /**
     * One entry per stage; saveGameLevel takes a 1-based index into it.
     */
    public int[] level = new int[4]; // level du lieu choi
    public int isGameActive = 0; // trang thai kich hoat game
    public int isSound = 0; // Nhac

    public UserInfoRMS(String rmsName) {
        super(rmsName);
        // Defaults are set before loading so that every level is 1 if the record cannot be read.
        initValues();

        loadInfo();
    }

    // ============ Game methods =================================

    public void loadInfo() {
        try {
            open();

            // Doc Setting tu RMS
            loadData();

            if (getRecordStore() != null) close();
        } catch (Exception e) {
        }
    }

    public void saveGameLevel(int idx, int val) {
        try {
            open();

            // Example: saveGameLevel(2, 5) sets level[1] to 5. The field is changed before
            // updateData because updateData serializes the current field values.
            level[idx - 1] = val;

            // Luu du lieu vao RMS
            updateData();

            if (getRecordStore() != null) close();
        } catch (Exception e) {
        }
    }

    public void saveGameActive(int val) {
        try {
            open();

            isGameActive = val;

            // Luu du lieu vao RMS
            updateData();

            if (getRecordStore() != null) close();
        } catch (Exception e) {
        }
    }

    public void saveGameSound(int val) {
        try {
            open();

            isSound = val;

            // Luu du lieu vao RMS
            updateData();

            if (getRecordStore() != null) close();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the array itself, so a caller's changes to it alter this object and are written by
     * the next save.
     */
    public int[] getGameLevel() {
        return level;
    }

    public int getGameActive() {
        return isGameActive;
    }

    public int getGameSound() {
        return isSound;
    }

    //============== RMS ================================
    public void reset() throws Exception {
        // Unlike the save methods, this lets storage failures reach the caller.
        open();

        initValues();
        updateData();

        if (getRecordStore() != null) close();
    }

    void loadData() {
        try {
            byte[] rmsData = this.getRecordStore().getRecord(1);
            DataInputStream istream = new DataInputStream(new ByteArrayInputStream(rmsData, 0, rmsData.length));

            // Reads six ints (24 bytes) in write order. If the record is short or missing, reading
            // stops at the exception and the later fields keep their previous values.
            level[0] = istream.readInt();
            level[1] = istream.readInt();
            level[2] = istream.readInt();
            level[3] = istream.readInt();
            
            isGameActive = istream.readInt();
            isSound = istream.readInt();
        } catch (Exception ex) {
        }
    }

    void createDefaultData() {
        try {
            // The record layout is six 4-byte ints; 28 is only the buffer's initial size.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(28);
            DataOutputStream ostream = new DataOutputStream(stream);

            ostream.writeInt(level[0]);
            ostream.writeInt(level[1]);
            ostream.writeInt(level[2]);
            ostream.writeInt(level[3]);
            ostream.writeInt(isGameActive);
            ostream.writeInt(isSound);

            ostream.flush();
            ostream.close();

            byte[] rmsData = stream.toByteArray();
            // addRecord appends a new record. In a new record store the first record gets id 1,
            // the id that loadData and updateData address.
            this.getRecordStore().addRecord(rmsData, 0, rmsData.length);
        } catch (Exception ex) {
        }
    }

    void updateData() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(28);
            DataOutputStream ostream = new DataOutputStream(stream);

            ostream.writeInt(level[0]);
            ostream.writeInt(level[1]);
            ostream.writeInt(level[2]);
            ostream.writeInt(level[3]);
            ostream.writeInt(isGameActive);
            ostream.writeInt(isSound);

            ostream.flush();
            ostream.close();

            byte[] rmsData = stream.toByteArray();
            // Overwrites record 1 in place, so that record must already exist.
            this.getRecordStore().setRecord(1, rmsData, 0, rmsData.length);
        } catch (Exception ex) {
        }
    }

    private void initValues() {
        for (int i = 0; i < level.length; i++) {
            level[i] = 1;
        }
    }
}
