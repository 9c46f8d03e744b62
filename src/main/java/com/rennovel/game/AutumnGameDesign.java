/*
 * Builds and holds the images, tiled background strips and sprites of one game scene, and arranges
 * them in a MIDP LayerManager. Images and layers are made lazily by getters that cache into
 * fields, so each resource is loaded on first request and reused afterwards. The constructor
 * builds the animated objects (flying objects, stones, windmills, leaves, the three Huhn groups)
 * from those getters. updateLayerManagerForLm must run after construction: it positions and
 * appends the layers from front to back, and its getter calls create the sprites that setLevel
 * then shows or hides. Destroy drops the cached references when the scene is finished.
 */
package com.rennovel.game;

import com.rennovel.screen.GameScreen;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Each getX method here follows one pattern: check the cached field for null, build the object
 * once, store it and return it. Repeated getter calls therefore return the same instance, and only
 * clearing the field (as Destroy does) makes the next call build a fresh one.
 */
public class AutumnGameDesign {

    /**
     * Set once by the constructor; the same reference is passed to each of the three Huhn groups.
     */
    public GameScreen gameScreen;
    private Image layer1_2;

    /**
     * Image.createImage throws IOException if the resource cannot be read; the field is then left
     * null, so a later call tries to load it again.
     */
    public Image getLayer1_2() throws IOException {
        if (layer1_2 == null) {
            layer1_2 = Image.createImage("/img/layer1-2.png");
        }
        return layer1_2;
    }
    private TiledLayer layer1;

    /**
     * Three columns by one row of 500x21 tiles, making a strip 1500 pixels wide and 21 tall.
     * TiledLayer requires the image width and height to be whole multiples of the tile size, or it
     * throws IllegalArgumentException. Tile index 1 is the first tile of the image and 0 leaves a
     * cell empty, so setting every cell to 1 repeats the same picture in each column.
     */
    public TiledLayer getLayer1() throws IOException {
        if (layer1 == null) {
            layer1 = new TiledLayer(3, 1, getLayer1_2(), 500, 21);
            // Laid out row-major as tiles[row][col]; the loops below pass it to setCell(col, row),
            // which takes the column first, so the indices are swapped on purpose.
            int[][] tiles = new int[][]{
                {1, 1, 1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 3; col++) {
                    layer1.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer1;
    }
    private Image layer2_1;

    public Image getLayer2_1() throws IOException {
        if (layer2_1 == null) {
            layer2_1 = Image.createImage("/img/layer2-1.png");
        }
        return layer2_1;
    }
    private TiledLayer layer21;

    /**
     * A single 464x67 cell; layer21, layer22 and layer23 are placed side by side in
     * updateLayerManagerForLm to cover x 0 to 1392.
     */
    public TiledLayer getLayer21() throws IOException {

        if (layer21 == null) {
            layer21 = new TiledLayer(1, 1, getLayer2_1(), 464, 67);
            int[][] tiles = new int[][]{
                {1},};
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer21.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer21;
    }
    private Image layer2_2;

    public Image getLayer2_2() throws IOException {
        if (layer2_2 == null) {
            layer2_2 = Image.createImage("/img/layer2-2.png");
        }
        return layer2_2;
    }
    private TiledLayer layer22;

    public TiledLayer getLayer22() throws IOException {
        if (layer22 == null) {
            layer22 = new TiledLayer(1, 1, getLayer2_2(), 464, 67);
            int[][] tiles = new int[][]{
                {1},};
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer22.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer22;
    }
    private TiledLayer layer23;

    public TiledLayer getLayer23() throws IOException {
        if (layer23 == null) {
            // Uses the layer2-1 image again rather than a file of its own, so the third strip
            // repeats the first; both TiledLayers share the one cached Image.
            layer23 = new TiledLayer(1, 1, getLayer2_1(), 464, 67);
            int[][] tiles = new int[][]{
                {1},};
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer23.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer23;
    }
    private Image layer2_2a;

    public Image getLayer2_2a() throws IOException {
        if (layer2_2a == null) {
            layer2_2a = Image.createImage("/img/layer2-2a.png");
        }
        return layer2_2a;
    }
    private TiledLayer layer21a;

    public TiledLayer getLayer21a() throws IOException {
        if (layer21a == null) {
            // One 81x200 cell from layer2-2a; layer23a is built from the same image at the same
            // size.
            layer21a = new TiledLayer(1, 1, getLayer2_2a(), 81, 200);
            int[][] tiles = new int[][]{
                {1},};
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer21a.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer21a;
    }
    private Image layer2_2b;

    public Image getLayer2_2b() throws IOException {
        if (layer2_2b == null) {
            layer2_2b = Image.createImage("/img/layer2-2b.png");
        }
        return layer2_2b;
    }
    private TiledLayer layer22a;

    public TiledLayer getLayer22a() throws IOException {
        if (layer22a == null) {
            // 322x152, the only strip of this upper row with a size and image of its own.
            layer22a = new TiledLayer(1, 1, getLayer2_2b(), 322, 152);
            int[][] tiles = new int[][]{
                {1},};
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer22a.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer22a;
    }
    private TiledLayer layer23a;

    public TiledLayer getLayer23a() throws IOException {
        if (layer23a == null) {
            // Shares the layer2-2a image with layer21a, so the left and right upper strips show
            // the same picture.
            layer23a = new TiledLayer(1, 1, getLayer2_2a(), 81, 200);
            int[][] tiles = new int[][]{
                {1},};
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer23a.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer23a;
    }
    private TiledLayer layer54;

    public TiledLayer getLayer54() throws IOException {
        if (layer54 == null) {
            // Same image and 228x173 cell as layer51, so this back strip repeats the first one.
            layer54 = new TiledLayer(1, 1, getLayer5_1(), 228, 173);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer54.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer54;
    }
    private TiledLayer layer55;

    public TiledLayer getLayer55() throws IOException {
        if (layer55 == null) {
            // layer52, layer55 and layer56 all use the Layer5-2 image with 194x173 cells.
            layer55 = new TiledLayer(1, 1, getLayer5_2(), 194, 173);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer55.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer55;
    }
    private TiledLayer layer42;

    public TiledLayer getLayer42() throws IOException {
        if (layer42 == null) {
            layer42 = new TiledLayer(1, 1, getLayer4_2(), 500, 106);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer42.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer42;
    }
    private TiledLayer layer44;

    public TiledLayer getLayer44() throws IOException {
        if (layer44 == null) {

            layer44 = new TiledLayer(1, 1, getLayer4_2(), 500, 106);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer44.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer44;
    }
    /**
     * Public caches for the three Huhn images; the constructor loads each through its getter and
     * hands it, with the matching die image, to one Huhn group.
     */
    public Image huhn1Img;

    public Image getHuhn1Image() throws IOException {
        if (huhn1Img == null) {
            huhn1Img = Image.createImage("/img/bird1.png");
        }
        return huhn1Img;
    }
    public Image huhn2Img;

    public Image getHuhn2Image() throws IOException {
        if (huhn2Img == null) {
            huhn2Img = Image.createImage("/img/bird2.png");
        }
        return huhn2Img;
    }
    public Image huhn3Img;

    public Image getHuhn3Image() throws IOException {
        if (huhn3Img == null) {
            huhn3Img = Image.createImage("/img/bird3.png");
        }
        return huhn3Img;
    }
    public Image huhn1ImgDie;

    public Image getHuhn1DieImage() throws IOException {
        if (huhn1ImgDie == null) {
            huhn1ImgDie = Image.createImage("/img/birddie1.png");
        }
        return huhn1ImgDie;
    }
    public Image huhn2ImgDie;

    public Image getHuhn2DieImage() throws IOException {
        if (huhn2ImgDie == null) {
            huhn2ImgDie = Image.createImage("/img/birddie2.png");
        }
        return huhn2ImgDie;
    }
    public Image huhn3ImgDie;

    public Image getHuhn3DieImage() throws IOException {
        if (huhn3ImgDie == null) {
            huhn3ImgDie = Image.createImage("/img/birddie3.png");
        }
        return huhn3ImgDie;
    }

    /**
     * All loading runs inside one try block: an IOException stops the work at the failing step,
     * prints the trace and returns normally, so objects after that step stay null, and
     * bongbay_isDie, allocated last, is set only when every load succeeded. Field initializers
     * such as maybayseq and count_bongbay run before this body even though they are declared
     * further down, so the arrays passed here are already filled.
     */
    public AutumnGameDesign(GameScreen g) {
        this.gameScreen = g;
        try {
            newmaybay = new FlyObject(getMaybayImg(), 35, 48, maybayseq, maybayseq_die);
            newmaybay.setState(20, 1);
            newphithuyen = new FlyObject(getPhi_thuyen(), 55, 22, phithuyenseq, phithuyenseq_die);
            newphithuyen.setState(10, 1);
            bighuhn = new Bighuhn(getBighuhn(), 75, 89, bighuhnseq, bighuhnseq_die);
            // The last argument is the width reported by g, passed as a plain int at construction
            // time.
            bighuhn.setState(145, 0, 0, g.getWidth());
            newstone = new StoneObj(getDa(), 8, 32, 42, stoneseq);
            newstone.setState(175);
            // Both windmills share the cached windmill and blade images; only their positions
            // differ, x 1070 and x 265, both at y 80.
            newcoixay1 = new Windmill(getCoixayImage(), getCanhquatImage(), 42, 37);
            newcoixay1.coixay.setPosition(1070, 80);
            newcoixay2 = new Windmill(getCoixayImage(), getCanhquatImage(), 42, 37);
            newcoixay2.coixay.setPosition(265, 80);
            la1 = new Leaf(20, getLaImage(), 24, 24, la_seq, la_seqdie);
            // Every leaf index gets the same arguments, so all leaves of la1 start alike; la2
            // differs only by 900 in place of 100.
            for (int i = 0; i < la1.max; i++) {
                la1.setState(i, 100, 50);
            }
            la2 = new Leaf(20, getLaImage(), 24, 24, la_seq, la_seqdie);
            for (int i = 0; i < la2.max; i++) {
                la2.setState(i, 900, 50);
            }
            // Each group is set up by calling setState for every index from 0 to maxhuhn - 1 with
            // one shared value: 200, 150 and 80 for the three groups.
            huhn1 = new Huhn(gameScreen, 6, getHuhn1Image(), 50, 47, huhn1seq, 3, getHuhn1DieImage(), 50, 100, huhn1seq_die);
            for (int i = 0; i < huhn1.maxhuhn; i++) {
                huhn1.setState(i, 200);
            }
            huhn2 = new Huhn(gameScreen, 5, getHuhn2Image(), 35, 33, huhn2seq, 2, getHuhn2DieImage(), 35, 70, huhn2seq_die);
            for (int i = 0; i < huhn2.maxhuhn; i++) {
                huhn2.setState(i, 150);
            }
            huhn3 = new Huhn(gameScreen, 4, getHuhn3Image(), 20, 19, huhn3seq, 1, getHuhn3DieImage(), 20, 40, huhn3seq_die);
            for (int i = 0; i < huhn3.maxhuhn; i++) {
                huhn3.setState(i, 80);
            }
            // One flag per bongbay sprite, all false at allocation; the length is 12 because
            // count_bongbay was already set by its initializer.
            bongbay_isDie = new boolean[count_bongbay];
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * LayerManager draws index 0 on top, and append adds at the highest index, so the appends
     * below run from nearest to farthest: layer1 is in front of everything this method adds and
     * the layer5 strips are behind it all. Calling this again reuses the cached objects; append
     * and insert first remove a layer that is already present, so layers are moved, not
     * duplicated. Level is only passed on to setLevel at the end.
     */
    public void updateLayerManagerForLm(LayerManager lm, int level) throws IOException {
        // Tile height 21 at y 219 puts the bottom edge of the strip at 240.
        getLayer1().setPosition(0, 219);
        getLayer1().setVisible(true);
        lm.append(getLayer1());
        // Inserted at index 2, behind the two layers at indices 0 and 1. insert throws
        // IndexOutOfBoundsException when the index exceeds the layer count, so lm must already
        // hold at least one layer before this call, giving two once layer1 is appended.
        lm.insert(bighuhn.bighuhn, 2);
        for (int i = 0; i < huhn1.maxhuhn; i++) {
            lm.append(huhn1.huhn[i]);
        }
        // Appended in array order, so obj[0] draws in front of obj[1] and so on; the same holds
        // for every group appended by a loop below.
        for (int i = 0; i < newstone.max; i++) {
            lm.append(newstone.obj[i]);
        }
        getEchop().setPosition(230, 193);
        lm.append(getEchop());
        getNhen().setPosition(585, 110);
        // The reference pixel goes to the frame centre by integer division, 13 / 2 = 6 and 11 / 2
        // = 5 for the 13x11 frame, so transforms pivot about (6, 5). Defining it after setPosition
        // does not move the sprite, since setPosition places the upper-left corner.
        getNhen().defineReferencePixel(getNhen().getWidth() / 2, getNhen().getHeight() / 2);
        lm.append(getNhen());
        for (int i = 0; i < la1.max; i++) {
            lm.append(la1.la[i]);
        }
        for (int i = 0; i < la2.max; i++) {
            lm.append(la2.la[i]);
        }
        // Three 464-pixel strips end to end: x 0, then 0 + 464 = 464, then 464 + 464 = 928, all at
        // y 168 and reaching down to 168 + 67 = 235.
        getLayer21().setPosition(0, 168);
        getLayer21().setVisible(true);
        lm.append(getLayer21());
        getLayer22().setPosition(464, 168);
        getLayer22().setVisible(true);
        lm.append(getLayer22());
        getLayer23().setPosition(928, 168);
        getLayer23().setVisible(true);
        lm.append(getLayer23());
        // These upper strips are not laid edge to edge: they start at x 49, 503 (at y 16) and 976,
        // leaving gaps between them.
        getLayer21a().setPosition(49, 0);
        getLayer21a().setVisible(true);
        lm.append(getLayer21a());
        getLayer22a().setPosition(503, 16);
        getLayer22a().setVisible(true);
        lm.append(getLayer22a());
        getLayer23a().setPosition(976, 0);
        getLayer23a().setVisible(true);
        lm.append(getLayer23a());
        // getBongbay runs once per iteration and checks all 12 slots each time; only the first
        // call creates sprites, the rest return the filled array.
        for (int i = 0; i < count_bongbay; i++) {
            lm.append(getBongbay()[i]);
        }
        for (int i = 0; i < huhn2.maxhuhn; i++) {
            lm.append(huhn2.huhn[i]);
        }

        //Hinh Nom
        getMu().setPosition(881, 118);
        // The eight parts are placed independently inside a small area around x 878 to 889, y 118
        // to 140; mu is appended first among them, so it draws in front of the others.
        lm.append(getMu());
        getDau().setPosition(879, 124);
        lm.append(getDau());
        getThan().setPosition(882, 134);
        lm.append(getThan());
        getTayt().setPosition(878, 137);
        lm.append(getTayt());
        getTayp().setPosition(889, 137);
        lm.append(getTayp());
        getChanp().setPosition(888, 138);
        lm.append(getChanp());
        getChant().setPosition(880, 138);
        lm.append(getChant());
        getCoc().setPosition(886, 140);
        lm.append(getCoc());
        getThuyen().setPosition(276, 164);
        lm.append(getThuyen());
        // Each windmill's four canhquat sprites are appended before its coixay sprite, so the
        // blades draw in front of it. The literal 4 assumes canhquat holds at least four entries.
        for (int i = 0; i < 4; i++) {
            lm.append(newcoixay1.canhquat[i]);
        }
        lm.append(newcoixay1.coixay);

        for (int i = 0; i < 4; i++) {
            lm.append(newcoixay2.canhquat[i]);
        }
        lm.append(newcoixay2.coixay);
        // Widths 500, 500 and 161 at x 0, 500 and 1000 form one continuous strip 1161 pixels wide
        // at y 60.
        getLayer31().setPosition(0, 60);
        getLayer31().setVisible(true);
        lm.append(getLayer31());
        getLayer32().setPosition(500, 60);
        getLayer32().setVisible(true);
        lm.append(getLayer32());
        getLayer33().setPosition(1000, 60);
        getLayer33().setVisible(true);
        lm.append(getLayer33());
        for (int i = 0; i < huhn3.maxhuhn; i++) {
            lm.append(huhn3.huhn[i]);
        }

        // Appended between the huhn3 group and the layer4 strips, so it draws behind the huhn3
        // sprites and in front of layer41.
        lm.append(newphithuyen.obj);
        // Two 500-pixel strips starting at x 44: one spans 44 to 544 and the next 544 to 1044.
        getLayer41().setPosition(44, 38);
        getLayer41().setVisible(true);
        lm.append(getLayer41());
        getLayer42().setPosition(544, 38);
        getLayer42().setVisible(true);
        lm.append(getLayer42());
        // Appended after layer42 and before the layer5 strips, so it draws behind the layer4
        // strips and in front of the back row.
        lm.append(newmaybay.obj);
        // Six back strips, each x being the previous x plus the previous width: 0 + 228 = 228, 228
        // + 194 = 422, 422 + 225 = 647 against 646, 646 + 228 = 874, 874 + 194 = 1068 against
        // 1067, ending at 1067 + 194 = 1261.
        getLayer51().setPosition(0, 0);
        getLayer51().setVisible(true);
        lm.append(getLayer51());
        getLayer52().setPosition(228, 0);
        getLayer52().setVisible(true);
        lm.append(getLayer52());
        getLayer53().setPosition(422, 0);
        getLayer53().setVisible(true);
        lm.append(getLayer53());
        getLayer54().setPosition(646, 0);
        getLayer54().setVisible(true);
        lm.append(getLayer54());
        getLayer55().setPosition(874, 0);
        getLayer55().setVisible(true);
        lm.append(getLayer55());
        getLayer56().setPosition(1067, 0);
        getLayer56().setVisible(true);
        lm.append(getLayer56());
        // Must come last: setLevel reads the echop, nhen, thuyen, figure-part and bongbay sprites
        // directly, and they exist only after the getters above have run.
        setLevel(level);
    }
    private Image layer3_1;

    public Image getLayer3_1() throws IOException {
        if (layer3_1 == null) {
            layer3_1 = Image.createImage("/img/layer3-1.png");
        }
        return layer3_1;
    }
    private TiledLayer layer31;

    public TiledLayer getLayer31() throws IOException {
        if (layer31 == null) {
            // One 500x137 cell; layer32 has the same size from its own image.
            layer31 = new TiledLayer(1, 1, getLayer3_1(), 500, 137);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer31.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer31;
    }
    private Image layer3_2;

    public Image getLayer3_2() throws IOException {
        if (layer3_2 == null) {
            layer3_2 = Image.createImage("/img/layer3-2.png");
        }
        return layer3_2;
    }
    private TiledLayer layer32;

    public TiledLayer getLayer32() throws IOException {
        if (layer32 == null) {
            layer32 = new TiledLayer(1, 1, getLayer3_2(), 500, 137);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer32.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer32;
    }
    private Image layer3_3;

    public Image getLayer3_3() throws IOException {
        if (layer3_3 == null) {
            layer3_3 = Image.createImage("/img/layer3-3.png");
        }
        return layer3_3;
    }
    private TiledLayer layer33;

    public TiledLayer getLayer33() throws IOException {
        if (layer33 == null) {
            // 161x137, narrower than layer31 and layer32; it ends the strip at x 1000 + 161 =
            // 1161.
            layer33 = new TiledLayer(1, 1, getLayer3_3(), 161, 137);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer33.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer33;
    }
    private Image layer4_1;

    public Image getLayer4_1() throws IOException {
        if (layer4_1 == null) {
            layer4_1 = Image.createImage("/img/layer4-1.png");
        }
        return layer4_1;
    }
    private TiledLayer layer41;

    public TiledLayer getLayer41() throws IOException {
        if (layer41 == null) {
            layer41 = new TiledLayer(1, 1, getLayer4_1(), 500, 106);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer41.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer41;
    }
    private Image layer4_2;

    public Image getLayer4_2() throws IOException {
        if (layer4_2 == null) {
            layer4_2 = Image.createImage("/img/layer4-2.png");
        }
        return layer4_2;
    }
    private TiledLayer layer52;

    public TiledLayer getLayer52() throws IOException {
        if (layer52 == null) {
            // Shares the Layer5-2 image with layer55 and layer56, so three of the six back strips
            // show the same picture.
            layer52 = new TiledLayer(1, 1, getLayer5_2(), 194, 173);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer52.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer52;
    }
    private TiledLayer layer51;

    public TiledLayer getLayer51() throws IOException {
        if (layer51 == null) {
            layer51 = new TiledLayer(1, 1, getLayer5_1(), 228, 173);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer51.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer51;
    }
    private TiledLayer layer53;

    public TiledLayer getLayer53() throws IOException {
        if (layer53 == null) {
            // 225 pixels wide, unlike the 228 and 194 of the other back strips.
            layer53 = new TiledLayer(1, 1, getLayer5_3(), 225, 173);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer53.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer53;
    }
    private Image Layer5_1;

    public Image getLayer5_1() throws IOException {
        if (Layer5_1 == null) {
            Layer5_1 = Image.createImage("/img/Layer5-1.png");
        }
        return Layer5_1;
    }
    private Image Layer5_2;

    public Image getLayer5_2() throws IOException {
        if (Layer5_2 == null) {
            Layer5_2 = Image.createImage("/img/Layer5-2.png");
        }
        return Layer5_2;
    }
    private Image Layer5_3;

    public Image getLayer5_3() throws IOException {
        if (Layer5_3 == null) {
            Layer5_3 = Image.createImage("/img/Layer5-3.png");
        }
        return Layer5_3;
    }
    private TiledLayer layer56;

    public TiledLayer getLayer56() throws IOException {
        if (layer56 == null) {
            layer56 = new TiledLayer(1, 1, getLayer5_2(), 194, 173);
            int[][] tiles = new int[][]{
                {1}
            };
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 1; col++) {
                    layer56.setCell(col, row, tiles[row][col]);
                }
            }
        }
        return layer56;
    }
    private Image thuyen_;

    public Image getThuyen_() throws IOException {
        if (thuyen_ == null) {
            // The resource name is used exactly as written, punctuation included; the file in the
            // JAR must carry that same name.
            thuyen_ = Image.createImage("/img/thuyen`.png");
        }
        return thuyen_;
    }
    /**
     * Set by setVisibleBunhin together with the visibility of the eight part sprites.
     */
    public boolean bunhin_isVisible;
    private Sprite thuyen;

    public Sprite getThuyen() throws IOException {
        if (thuyen == null) {
            // 45x20 frames; no frame sequence is set, so the sprite keeps the default sequence
            // over all frames in image order.
            thuyen = new Sprite(getThuyen_(), 45, 20);
        }
        return thuyen;
    }
    /**
     * thuyen_isVisible mirrors the sprite's visibility through setVisibleThuyen; thuyen_isDie is
     * not written in this class and starts false.
     */
    public boolean thuyen_isVisible;
    public boolean thuyen_isDie;
    private Image maybayImg;

    public Image getMaybayImg() throws IOException {
        if (maybayImg == null) {
            maybayImg = Image.createImage("/img/maybay.png");
        }
        return maybayImg;
    }
    public FlyObject newmaybay;
    /**
     * 53 entries: 37 of frame 0, then frames 2, 1, 3, 4, 5, 6, 7, 8 each twice. Stepping once per
     * entry, the sprite holds frame 0 for 37 steps before playing the rest.
     */
    public int[] maybayseq = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 2, 2, 1, 1, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8
    };
    /**
     * 18 entries: two 0s followed by the same 16-entry tail as maybayseq.
     */
    public int[] maybayseq_die = {0, 0, 2, 2, 1, 1, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8};
    private Image phi_thuyen;

    public Image getPhi_thuyen() throws IOException {
        if (phi_thuyen == null) {
            phi_thuyen = Image.createImage("/img/phi-thuyen.png");
        }
        return phi_thuyen;
    }
    public FlyObject newphithuyen;
    /**
     * Both sequences hold only frame 0, so the sprite shows one frame in either state.
     */
    public int[] phithuyenseq = {0};
    public int[] phithuyenseq_die = {0};
    private Sprite phithuyen;

    public Sprite getPhithuyen() throws IOException {
        if (phithuyen == null) {
            phithuyen = new Sprite(getPhi_thuyen(), 55, 22);
        }
        return phithuyen;
    }
    public boolean phithuyen_isVisible;
    private Image ech;

    public Image getEch() throws IOException {
        if (ech == null) {
            ech = Image.createImage("/img/ech.png");
        }
        return ech;
    }
    private Sprite echop;

    public Sprite getEchop() throws IOException {
        if (echop == null) {
            // 32x21 frames with echopseq applied at creation; setFrameSequence throws
            // IllegalArgumentException if an entry is not a frame index of the image. echopseq is
            // already filled, because field initializers run before any getter can be called.
            echop = new Sprite(getEch(), 32, 21);
            echop.setFrameSequence(echopseq);
        }
        return echop;
    }
    /**
     * Six frames, each listed three times, so each frame stays for three nextFrame calls and one
     * cycle takes 18.
     */
    public int[] echopseq = {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5};
    public boolean echop_isVisible;
    public boolean ech_isDie;
    private Image da;

    public Image getDa() throws IOException {
        if (da == null) {
            da = Image.createImage("/img/da.png");
        }
        return da;
    }
    public StoneObj newstone;
    public int count_stone;
    /**
     * Frames 0 to 6 each twice, 14 entries.
     */
    public int[] stoneseq = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6};
    private Image hinhnom_6;

    public Image getHinhnom_6() throws IOException {
        if (hinhnom_6 == null) {
            hinhnom_6 = Image.createImage("/img/hinhnom-6.png");
        }
        return hinhnom_6;
    }
    /**
     * Per-part state for the eight figure sprites; none of these is written in this class, so they
     * stay false and 0 unless other code sets them.
     */
    public boolean chant_isDie;
    public boolean chanp_isDie;
    public boolean tayt_isDie;
    public boolean tayp_isDie;
    public boolean mu_isDie;
    public boolean dau_isDie;
    public boolean than_isDie;
    public int than_v;
    public int dau_v;
    public int mu_v;
    public int tayp_v;
    public int tayt_v;
    public int chant_v;
    public int chanp_v;
    public int than_x;
    public int dau_x;
    public int mu_x;
    public int tayp_x;
    public int tayt_x;
    public int chant_x;
    public int chanp_x;

    private Sprite coc;

    public Sprite getCoc() throws IOException {
        if (coc == null) {
            coc = new Sprite(getHinhnom_6(), 2, 10);
        }
        return coc;
    }
    private Image hinhnom_2;

    public Image getHinhnom_2() throws IOException {
        if (hinhnom_2 == null) {
            hinhnom_2 = Image.createImage("/img/hinhnom-2.png");
        }
        return hinhnom_2;
    }
    private Sprite than;

    public Sprite getThan() throws IOException {
        if (than == null) {
            than = new Sprite(getHinhnom_2(), 9, 10);
        }
        return than;
    }
    private Image hinhnom_1;

    public Image getHinhnom_1() throws IOException {
        if (hinhnom_1 == null) {
            hinhnom_1 = Image.createImage("/img/hinhnom-1.png");
        }
        return hinhnom_1;
    }
    private Sprite dau;

    public Sprite getDau() throws IOException {
        if (dau == null) {
            dau = new Sprite(getHinhnom_1(), 15, 12);
        }
        return dau;
    }
    private Image hinhnom_7;

    public Image getHinhnom_7() throws IOException {
        if (hinhnom_7 == null) {
            hinhnom_7 = Image.createImage("/img/hinhnom-7.png");
        }
        return hinhnom_7;
    }
    private Sprite mu;

    public Sprite getMu() throws IOException {
        if (mu == null) {
            mu = new Sprite(getHinhnom_7(), 11, 6);
        }
        return mu;
    }
    private Image hinhnom_3;

    public Image getHinhnom_3() throws IOException {
        if (hinhnom_3 == null) {
            hinhnom_3 = Image.createImage("/img/hinhnom-3.png");
        }
        return hinhnom_3;
    }
    private Sprite tayt;

    public Sprite getTayt() throws IOException {
        if (tayt == null) {
            tayt = new Sprite(getHinhnom_3(), 6, 8);
        }
        return tayt;
    }
    private Image hinhnom_4;

    public Image getHinhnom_4() throws IOException {
        if (hinhnom_4 == null) {
            hinhnom_4 = Image.createImage("/img/hinhnom-4.png");
        }
        return hinhnom_4;
    }
    private Sprite tayp;

    public Sprite getTayp() throws IOException {
        if (tayp == null) {
            tayp = new Sprite(getHinhnom_4(), 7, 8);
        }
        return tayp;
    }
    private Image hinhnom_5;

    public Image getHinhnom_5() throws IOException {
        if (hinhnom_5 == null) {
            hinhnom_5 = Image.createImage("/img/hinhnom-5.png");
        }
        return hinhnom_5;
    }
    private Sprite chant;

    public Sprite getChant() throws IOException {
        if (chant == null) {
            chant = new Sprite(getHinhnom_5(), 7, 11);
        }
        return chant;
    }
    private Sprite chanp;

    public Sprite getChanp() throws IOException {
        if (chanp == null) {
            // chant and chanp are separate sprites cut from the same hinhnom-5 image with 7x11
            // frames, so they can be placed and shown independently while sharing one image.
            chanp = new Sprite(getHinhnom_5(), 7, 11);
        }
        return chanp;
    }
    public boolean bunhin_Bonus;
    private Image bighuhnImg;

    public Image getBighuhn() throws IOException {
        if (bighuhnImg == null) {
            bighuhnImg = Image.createImage("/img/bigbird.png");
        }
        return bighuhnImg;
    }
    public Bighuhn bighuhn;
    private Image nhenImg;

    public Image getNhenImg() throws IOException {
        if (nhenImg == null) {
            nhenImg = Image.createImage("/img/nhen.png");
        }
        return nhenImg;
    }
    public Sprite nhen;

    public Sprite getNhen() throws IOException {
        if (nhen == null) {
            nhen = new Sprite(getNhenImg(), 13, 11);
            // The frame sequence is applied once at creation, before updateLayerManagerForLm
            // places the sprite and defines its reference pixel.
            nhen.setFrameSequence(nhen_seq);
        }
        return nhen;
    }
    /**
     * Three frames in order, one entry each.
     */
    public int[] nhen_seq = {0, 1, 2};
    public boolean nhen_isVisible;
    public Image ImageScore;
    public Image tonhen;

    public Image getTonhen() throws IOException {
        if (tonhen == null) {
            tonhen = Image.createImage("/img/tonhen.png");
        }
        return tonhen;
    }
    public Image la_img;

    public Image getLaImage() throws IOException {
        if (la_img == null) {
            la_img = Image.createImage("/img/la.png");
        }
        return la_img;
    }
    /**
     * 30 entries over even frames 0 to 28, each twice; la_seqdie uses odd frames 11 to 23, each
     * twice, 14 entries.
     */
    public int[] la_seq = {0, 0, 2, 2, 4, 4, 6, 6, 8, 8, 10, 10, 12, 12, 14, 14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24,
        26, 26, 28, 28
    };
    public int[] la_seqdie = {11, 11, 13, 13, 15, 15, 17, 17, 19, 19, 21, 21, 23, 23};
    /**
     * Must stay declared above bongbay: field initializers run in textual order, and if bongbay
     * came first it would read count_bongbay as 0 and get an empty array.
     */
    public int count_bongbay = 12;
    public Image bongbay_img;

    public Image getBongbayImage() throws IOException {
        if (bongbay_img == null) {
            bongbay_img = Image.createImage("/img/bong.png");
        }
        return bongbay_img;
    }
    public int temp_bongbay;
    public boolean isbongbay;
    /**
     * Slots stay null until getBongbay fills them; setVisibleBongbay indexes every slot, so it
     * needs getBongbay to have run first.
     */
    public Sprite[] bongbay = new Sprite[count_bongbay];

    /**
     * All 12 sprites share one cached image and 22x42 frames. Filled slots are kept, so after
     * Destroy clears the slots a new call rebuilds every one, reloading the image as well.
     */
    public Sprite[] getBongbay() throws IOException {
        for (int i = 0; i < count_bongbay; i++) {
            if (bongbay[i] == null) {
                bongbay[i] = new Sprite(getBongbayImage(), 22, 42);
            }
        }
        return bongbay;
    }
    public boolean[] bongbay_isDie;
    public boolean bongbay_isVisible;
    public Image coixay_img;

    public Image getCoixayImage() throws IOException {
        if (coixay_img == null) {
            coixay_img = Image.createImage("/img/coixay.png");
        }
        return coixay_img;
    }
    public Image canhquat_img;

    public Image getCanhquatImage() throws IOException {
        if (canhquat_img == null) {
            canhquat_img = Image.createImage("/img/canhquat1.png");
        }
        return canhquat_img;
    }
    public Windmill newcoixay1, newcoixay2; //mill
    public Leaf la1, la2; //leaf
    public int count_nhen, count_thuyen;
    public boolean is_nhen, is_nhendie, state1_nhen, state2_nhen;
    public int count_to = 24;
    public int temp_ech, temp_thuyen, postX_to = 590, postY_to;
    public Huhn huhn1;
    /**
     * Ten frames each twice, 20 entries; huhn2seq and huhn3seq are the same.
     */
    public int[] huhn1seq = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9};
    /**
     * Frames 0 to 3, then 5 and 7, each twice, skipping 4 and 6; the same for all three groups.
     */
    public int[] huhn1seq_die = {0, 0, 1, 1, 2, 2, 3, 3, 5, 5, 7, 7};
    public Huhn huhn2;
    public int[] huhn2seq = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9};
    public int[] huhn2seq_die = {0, 0, 1, 1, 2, 2, 3, 3, 5, 5, 7, 7};
    public Huhn huhn3;
    public int[] huhn3seq = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9};
    public int[] huhn3seq_die = {0, 0, 1, 1, 2, 2, 3, 3, 5, 5, 7, 7};
    /**
     * 45 entries: frames 0 to 3 rising two steps each, frame 4 held for 29 entries, then 3 back
     * down to 0, so the animation opens and closes symmetrically.
     */
    public int[] bighuhnseq = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4,
        4, 4, 4, 4, 4, 4, 4, 3, 3, 2, 2, 1, 1, 0, 0
    };
    /**
     * 9 entries: frames 4 and 5 twice each, frame 6 three times, then frame 7 twice.
     */
    public int[] bighuhnseq_die = {4, 4, 5, 5, 6, 6, 6, 7, 7};

    /**
     * Nulls the cached images, tiled layers and sprites, so a later getter call would build each
     * again. The LayerManager that received them is not changed here and still holds them until
     * the caller clears it. huhn1, huhn2 and huhn3 are destroyed and then set to null, so a second
     * Destroy call throws NullPointerException at huhn1.Destroy(); it can run only once per
     * instance. Objects built in the constructor, such as newmaybay, newstone and the windmills,
     * keep their references.
     */
    public void Destroy() {
        // Each null check leads to the same outcome as an unconditional assignment, since setting
        // a null field to null changes nothing.
        if (layer1_2 != null) {
            layer1_2 = null;
        }
        if (layer2_1 != null) {
            layer2_1 = null;
        }
        if (layer2_2 != null) {
            layer2_2 = null;
        }
        if (layer2_2a != null) {
            layer2_2a = null;
        }
        if (layer2_2b != null) {
            layer2_2b = null;
        }
        if (thuyen_ != null) {
            thuyen_ = null;
        }
        if (hinhnom_5 != null) {
            hinhnom_5 = null;
        }
        if (hinhnom_4 != null) {
            hinhnom_4 = null;
        }
        if (hinhnom_3 != null) {
            hinhnom_3 = null;
        }
        if (hinhnom_7 != null) {
            hinhnom_7 = null;
        }
        if (hinhnom_1 != null) {
            hinhnom_1 = null;
        }
        if (hinhnom_2 != null) {
            hinhnom_2 = null;
        }
        if (hinhnom_6 != null) {
            hinhnom_6 = null;
        }
        if (Layer5_1 != null) {
            Layer5_1 = null;
        }
        if (Layer5_2 != null) {
            Layer5_2 = null;
        }
        if (Layer5_3 != null) {
            Layer5_3 = null;
        }
        if (phi_thuyen != null) {
            phi_thuyen = null;
        }
        if (maybayImg != null) {
            maybayImg = null;
        }
        if (ech != null) {
            ech = null;
        }
        if (da != null) {
            da = null;
        }
        if (layer4_1 != null) {
            layer4_1 = null;
        }
        if (layer4_2 != null) {
            layer4_2 = null;
        }
        if (layer3_3 != null) {
            layer3_3 = null;
        }
        if (layer3_2 != null) {
            layer3_2 = null;
        }
        if (layer3_1 != null) {
            layer3_1 = null;
        }
        if (bighuhnImg != null) {
            bighuhnImg = null;
        }
        if (ImageScore != null) {
            ImageScore = null;
        }
        if (tonhen != null) {
            tonhen = null;
        }
        if (la_img != null) {
            la_img = null;
        }
        if (bongbay_img != null) {
            bongbay_img = null;
        }
        if (coixay_img != null) {
            coixay_img = null;
        }
        if (canhquat_img != null) {
            canhquat_img = null;
        }
        // Tiled layers and sprites are cleared unconditionally, unlike the images above.
        layer1 = null;
        layer21 = null;
        layer22 = null;
        layer23 = null;
        layer21a = null;
        layer22a = null;
        layer23a = null;
        layer51 = null;
        layer55 = null;
        layer42 = null;
        layer44 = null;
        chanp = null;
        chant = null;
        tayp = null;
        tayt = null;
        mu = null;
        dau = null;
        than = null;
        coc = null;
        layer56 = null;
        phithuyen = null;
        thuyen = null;
        echop = null;
        layer41 = null;
        layer33 = null;
        layer52 = null;
        layer32 = null;
        layer54 = null;
        layer31 = null;
        layer53 = null;
        nhen = null;
        // Clears the slots but keeps the array of count_bongbay entries, so getBongbay can refill
        // it.
        for (int i = 0; i < count_bongbay; i++) {
            bongbay[i] = null;
        }
        huhn1Img = null;
        huhn1ImgDie = null;
        // Each group releases its own resources before its reference is dropped; the group must
        // still be non-null here.
        huhn1.Destroy();
        huhn1 = null;

        huhn2Img = null;
        huhn2ImgDie = null;
        huhn2.Destroy();
        huhn2 = null;

        huhn3Img = null;
        huhn3ImgDie = null;
        huhn3.Destroy();
        huhn3 = null;

        nhenImg = null;
    }

    // Higher levels show more of the scene's objects.
    public void setLevel(int level) {
        // Each branch sets all eleven optional groups explicitly, so moving to a lower level also
        // hides groups shown before. Level 1 shows ech and phithuyen; 2 adds stone and thuyen; 3
        // adds maybay and nhen; 4 adds bongbay; 5 coixay1; 6 bunhin; 7 coixay2; 8 bigbird. Levels
        // 8, 9 and 10 are identical, and any other value, such as 0 or 11, leaves every visibility
        // as it was. Leaves, Huhn groups and background strips are not touched here.
        if (level == 1) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(false);
            setVisibleBunhin(false);
            setVisibleCoixay1(false);
            setVisibleCoixay2(false);
            setVisibleMaybay(false);
            setVisibleNhen(false);
            setVisibleStone(false);
            setVisibleThuyen(false);
        } else if (level == 2) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(false);
            setVisibleBunhin(false);
            setVisibleCoixay1(false);
            setVisibleCoixay2(false);
            setVisibleMaybay(false);
            setVisibleNhen(false);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 3) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(false);
            setVisibleBunhin(false);
            setVisibleCoixay1(false);
            setVisibleCoixay2(false);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 4) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(true);
            setVisibleBunhin(false);
            setVisibleCoixay1(false);
            setVisibleCoixay2(false);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 5) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(true);
            setVisibleBunhin(false);
            setVisibleCoixay1(true);
            setVisibleCoixay2(false);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 6) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(true);
            setVisibleBunhin(true);
            setVisibleCoixay1(true);
            setVisibleCoixay2(false);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 7) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(false);
            setVisibleBongbay(true);
            setVisibleBunhin(true);
            setVisibleCoixay1(true);
            setVisibleCoixay2(true);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 8) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(true);
            setVisibleBongbay(true);
            setVisibleBunhin(true);
            setVisibleCoixay1(true);
            setVisibleCoixay2(true);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 9) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(true);
            setVisibleBongbay(true);
            setVisibleBunhin(true);
            setVisibleCoixay1(true);
            setVisibleCoixay2(true);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        } else if (level == 10) {
            setVisibleEch(true);
            setVisiblePhithuyen(true);
            setVisibleBigbird(true);
            setVisibleBongbay(true);
            setVisibleBunhin(true);
            setVisibleCoixay1(true);
            setVisibleCoixay2(true);
            setVisibleMaybay(true);
            setVisibleNhen(true);
            setVisibleStone(true);
            setVisibleThuyen(true);
        }
    }

    /**
     * Keeps the group flag and each sprite's own visibility in step; the LayerManager skips
     * invisible layers when painting, while the flag lives on the StoneObj.
     */
    private void setVisibleStone(boolean b) {
        newstone.isVisible = b;
        for (int i = 0; i < newstone.max; i++) {
            newstone.obj[i].setVisible(b);
        }
    }

    /**
     * Needs every bongbay slot filled by getBongbay; a null slot throws NullPointerException here.
     */
    private void setVisibleBongbay(boolean b) {
        bongbay_isVisible = b;
        for (int i = 0; i < count_bongbay; i++) {
            bongbay[i].setVisible(b);
        }
    }

    /**
     * The literal 4 matches the loop in updateLayerManagerForLm; both assume four blade sprites
     * per windmill.
     */
    private void setVisibleCoixay1(boolean b) {
        newcoixay1.isVisible = b;
        newcoixay1.coixay.setVisible(b);
        for (int i = 0; i < 4; i++) {
            newcoixay1.canhquat[i].setVisible(b);
        }
    }

    /**
     * Same steps as setVisibleCoixay1, applied to the second windmill.
     */
    private void setVisibleCoixay2(boolean b) {
        newcoixay2.isVisible = b;
        newcoixay2.coixay.setVisible(b);
        for (int i = 0; i < 4; i++) {
            newcoixay2.canhquat[i].setVisible(b);
        }
    }

    /**
     * Reads the private sprite fields directly rather than through the getters, so all eight parts
     * must already have been created by updateLayerManagerForLm.
     */
    private void setVisibleBunhin(boolean b) {
        bunhin_isVisible = b;
        than.setVisible(b);
        dau.setVisible(b);
        mu.setVisible(b);
        tayp.setVisible(b);
        tayt.setVisible(b);
        chanp.setVisible(b);
        chant.setVisible(b);
        coc.setVisible(b);
    }

    /**
     * The Bighuhn flag and its sprite are set together, so any code reading bighuhn.isVisible sees
     * what is drawn.
     */
    private void setVisibleBigbird(boolean b) {
        bighuhn.isVisible = b;
        bighuhn.bighuhn.setVisible(b);
    }

    /**
     * Sets the FlyObject flag and its sprite together; newphithuyen below follows the same
     * pattern.
     */
    private void setVisibleMaybay(boolean b) {
        newmaybay.isVisible = b;
        newmaybay.obj.setVisible(b);
    }

    private void setVisiblePhithuyen(boolean b) {
        newphithuyen.isVisible = b;
        newphithuyen.obj.setVisible(b);
    }

    /**
     * nhen is read directly and is null until getNhen has run.
     */
    private void setVisibleNhen(boolean b) {
        nhen_isVisible = b;
        nhen.setVisible(b);
    }

    /**
     * echop is null until getEchop has run, which happens in updateLayerManagerForLm.
     */
    private void setVisibleEch(boolean b) {
        echop_isVisible = b;
        echop.setVisible(b);
    }

    /**
     * thuyen is created by getThuyen in updateLayerManagerForLm; before that this throws
     * NullPointerException.
     */
    private void setVisibleThuyen(boolean b) {
        thuyen_isVisible = b;
        thuyen.setVisible(b);
    }
}
