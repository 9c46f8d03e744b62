/*
 * Builds and holds the scenery and creature graphics of a winter stage for a MIDP game, loading
 * every image from the JAR on first request and keeping it in a field. The constructor creates the
 * animated helper objects (the big hen, airplane, stone groups, ruins, snow and three hen groups)
 * at once, while the getters create the remaining TiledLayers and Sprites lazily.
 * updateLayerManagerForLm must run before any setVisible method or setLevel: it forces those
 * getters, positions each layer in world coordinates, appends them to a LayerManager from nearest
 * to farthest, then calls setLevel, which shows more objects as the level number rises from 1 to
 * 10. Destroy clears most cached references so that later getter calls load their resources again.
 */
package com.rennovel.game;

import com.rennovel.screen.GameScreen;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Each resource getter follows one pattern: build the Image or Sprite on the first call, store it
 * in its field, and return that cached object afterwards. Every caller therefore shares one
 * instance until Destroy resets the field to null.
 */
public final class WinterGameDesign {

	/**
	 * Random source used only by Rd; it is created with each instance and given no explicit seed.
	 */
	private Random rd = new Random();
	/**
	 * Image fields stay null until their getter loads them; a null field is the signal to load,
	 * which is why Destroy resets them to null.
	 */
	private Image Layer_0_1, Layer_0_2;
	private TiledLayer layer02, layer01;
	private Image Layer_0_3;
	private TiledLayer layer03;
	private Image Layer_0_4;
	private TiledLayer layer04;

	private Image layer1;
	private TiledLayer layer11;
	private Image layer1_2;
	private TiledLayer layer12;
	private Image layer1_3;
	private TiledLayer layer13;
	private TiledLayer layer11a;
	private Image layer1_1a;
	private TiledLayer layer12a;
	private Image layer1_2a;
	private TiledLayer layer21;
	private Image layer2;
	private TiledLayer layer22;
	private Image layer2_1;
	private TiledLayer layer23;
	private Image layer2_2;
	private TiledLayer layer31;
	private Image Layer3;
	private TiledLayer layer32;
	private Image Layer3_1;
	private TiledLayer layer33;
	private Image Layer3_2;
	private Image tonhen;
	private TiledLayer to;
	private Image maybays;
	private Sprite maybay;
	/**
	 * Plays the eleven airplane frames 0 to 10 in order; the constructor passes this same array to
	 * FlyObject for both of its frame sequences.
	 */
	public int[] maybayseq = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
	public boolean maybay_isDie;
	public int maybay_dir;
	private Image Gravestones;
	private Sprite gravestone;
	public int[] gravestoneseq001 = { 0 };
	private Sprite birdhousewinter;
	/**
	 * Shows odd frames 1 to 7 and then even frames 0 to 8, each index twice in a row, so every
	 * frame stays on screen for two nextFrame steps; 18 entries in all.
	 */
	public int[] birdhousewinterseq001 = { 1, 1, 3, 3, 5, 5, 7, 7, 0, 0, 2, 2,
			4, 4, 6, 6, 8, 8 };
	public int birdhousecount;
	public boolean birdhouse_isVisible;
	public boolean birdhouse_isDie;
	private Image birdhouse;
	private Image Stonehenge2;
	private Sprite stonehenges2;
	public boolean stonehenges_isVisible;
	public boolean stonehenges_isDie;
	public int[] stonehenges2seq001 = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	private Image Schneemann;
	private Sprite schneeman;
	public boolean schneeman_isDie;
	public boolean schneeman_isMove = false;
	public boolean schneeman_isVisible;
	public int schneeman_speed = 2;
	public int schneeman_count = 0;
	public int scheeman_count1 = 0;
	/**
	 * Holds each of frames 0 to 12 for two steps, giving a 26-step cycle for the snowman sprite.
	 */
	public int[] schneemanseq001 = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6,
			7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12 };
	private Image boat2;
	private Sprite boat;
	public boolean boat_isVisible;
	public boolean boat_isDie;
	public int boat_count;
	public int[] boatseq001 = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
	private Image Deerstand;
	private Sprite deerstands;
	public boolean deerstand_isVisible;
	public boolean deerstand_isDie;
	public boolean deerstand_huhnDie;
	public boolean deerstand_isChange;
	public int deerstand_count;
	/**
	 * Same two-step pattern as the birdhouse: odd frames 1 to 13, then even frames 0 to 16, 32
	 * entries in all.
	 */
	public int[] deerstandsseq001 = { 1, 1, 3, 3, 5, 5, 7, 7, 9, 9, 11, 11, 13,
			13, 0, 0, 2, 2, 4, 4, 6, 6, 8, 8, 10, 10, 12, 12, 14, 14, 16, 16 };
	private Image stone;
	private Image snow_on_stone;
	/**
	 * Eight snow-cap sprites filled by getSnowstone; stones, stone_isDie and stone_v are sized 8
	 * as well.
	 */
	private Sprite[] snowstone = new Sprite[8];
	public boolean stone_isVisible;
	public boolean[] stone_isDie = new boolean[8];
	public int[] stone_v = new int[8];
	public int[] snowstoneseq001 = { 0, 1, 2, 3, 4, 5, 6 };
	private Sprite[] stones = new Sprite[8];
	/**
	 * Each of frames 0 to 6 is shown for two steps, 14 entries in all.
	 */
	public int[] stonesseq001 = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6 };
	private Image spyhuhn;
	private Sprite spyhuhns;
	public boolean spyhuhn_isDie = false;
	public boolean spyhuhn_isVisible;
	public int spyhuhn_temp;
	private Image bighuhn;
	private Sprite bighuhns;
	/**
	 * Walks frames 0, 3, 6, 9, 1, 4, 7, holds frame 7 for a long run, then retraces 4, 1, 9, 6, 3,
	 * 0, each step doubled, so the loop ends on the frame it started from and can repeat without a
	 * jump.
	 */
	public int[] bighuhnsseq001 = { 0, 0, 3, 3, 6, 6, 9, 9, 1, 1, 4, 4, 7, 7, 7,
			7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 4, 4, 1, 1, 9, 9,
			6, 6, 3, 3, 0, 0 };
	/**
	 * Death frames 10, 2, 5, 8, 11, each held two steps; the constructor passes this to Bighuhn as
	 * its second sequence.
	 */
	public int[] bighuhnsseqdie = { 10, 10, 2, 2, 5, 5, 8, 8, 11, 11 };
	public Image peckers;
	private Sprite pecker;
	public boolean pecker_isDie;
	public boolean pecker_isVisible;
	public int pecker_temp;
	/**
	 * Rests on frame 0 for nine steps, runs frames 1 to 5 at two steps each, then rests five more
	 * steps on frame 0, 24 entries in all.
	 */
	public int[] pecker_seq = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4,
			4, 5, 5, 0, 0, 0, 0, 0 };
	public int[] huhn1seqdie;
	public Bighuhn bighuhnObj;
	public Huhn huhn1;
	public Image huhn1Img;
	/**
	 * Frame order shared by all three Huhn groups in the constructor, though each group draws from
	 * its own image: frames 0, 3, ... 21 and then 1, 4, ... 13, each held two steps.
	 */
	public int[] huhn1seq = { 0, 0, 3, 3, 6, 6, 9, 9, 12, 12, 15, 15, 18, 18,
			21, 21, 1, 1, 4, 4, 7, 7, 10, 10, 13, 13 };
	/**
	 * Eight single-step death frames, 2 up to 23 in steps of 3, also shared by all three Huhn
	 * groups.
	 */
	public int[] huhn1seq_die = { 2, 5, 8, 11, 14, 17, 20, 23 };
	public Huhn huhn2;
	public Image huhn2Img;
	public Huhn huhn3;
	public Image huhn3Img;
	public FlyObject airplane;
	public int extraTime;
	public boolean extraTimePlane;
	public StoneObj stonewinter;
	public StoneObj snowonstone;
	private Image hankImg;
	private Sprite hank;
	/**
	 * Even frames 4 to 22 and then odd frames 1 to 23, each held three steps, with frame 23
	 * repeated 16 times at the end so the sprite lingers on its last frame before the cycle
	 * restarts.
	 */
	public int[] hankseq = { 4, 4, 4, 6, 6, 6, 8, 8, 8, 10, 10, 10, 12, 12, 12,
			14, 14, 14, 16, 16, 16, 18, 18, 18, 20, 20, 20, 22, 22, 22, 1, 1, 1,
			3, 3, 3, 5, 5, 5, 7, 7, 7, 9, 9, 9, 11, 11, 11, 13, 13, 13, 15, 15,
			15, 17, 17, 17, 19, 19, 19, 21, 21, 21, 23, 23, 23, 23, 23, 23, 23,
			23, 23, 23, 23, 23, 23, 23, 23, 23 };
	/**
	 * Starts true unlike the other visibility flags; setLevel overwrites it through setVisibleHank
	 * for every level from 1 to 10.
	 */
	public boolean hank_isVisible = true;
	public boolean hank_isDie;
	public boolean hank_isChange;
	private Image hankDieImg;
	/**
	 * Frames 0 to 5 held three steps each, 18 entries in all.
	 */
	public int[] hankdieseq = { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5,
			5, 5 };
	private Image moonImg;
	private Sprite moon;
	private Image snowImg;
	public Snow snow;

	public Ruins ruins;
	public Image ruinsImg;

	/**
	 * Seven distinct icicle images; getIcicle builds eleven sprites from them, reusing images 4,
	 * 6, 3 and 1 for sprites 7 to 10.
	 */
	public Image[] icicleImg = new Image[7];
	public boolean icicle_isVisible;
	public Sprite[] icicle = new Sprite[11];
	public boolean[] icicle_isDie = new boolean[11];

	public Image nhenImg;
	public Sprite nhen;
	public boolean nhen_isDie;
	public boolean nhen_isVisible;

	/**
	 * Builds the animated helper objects eagerly, which loads their images at once, while scenery
	 * layers and most sprites wait for updateLayerManagerForLm. bighuhnObj receives the screen's
	 * viewPortX and width as plain int values read at this moment. An IOException from any image
	 * load ends construction.
	 */
	public WinterGameDesign(GameScreen gameScreen) throws IOException {
		bighuhnObj = new Bighuhn(getBighuhn(), 160, 114, bighuhnsseq001,
				bighuhnsseqdie);
		bighuhnObj.setState(120, 0, gameScreen.viewPortX, gameScreen.getWidth());

		// The airplane uses 21x11 frames of airplane.png; getMaybay builds a separate Sprite over
		// the same cached image.
		airplane = new FlyObject(getMaybays(), 21, 11, maybayseq, maybayseq);
		airplane.setState(30, 2);

		// Stones use 33x44 frames and snow caps 66x30 frames, both with 8 as their second
		// argument; their Sprites are positioned later in updateLayerManagerForLm.
		stonewinter = new StoneObj(getStone(), 8, 33, 44, stonesseq001);
		snowonstone = new StoneObj(getSnow_on_stone(), 8, 66, 30,
				snowstoneseq001);

		ruins = new Ruins(getRuinsImg(), 50, 55);
		ruins.setState(173, 96);

		// Each snow index from 0 to snow.max - 1 is set up once here, before the first frame is
		// drawn.
		snow = new Snow(getSnow(), 400);
		for (int i = 0; i < snow.max; i++) {
			snow.setState(i);
		}

		// Each Huhn group gets the same image twice with the same frame size, one for its normal
		// sequence and one for its death sequence; frame sizes shrink from 53x49 to 39x36 to 24x22
		// across the three groups, and every member up to maxhuhn is initialized by setState with
		// that group's value of 200, 160 or 40.
		huhn1 = new Huhn(gameScreen, 6, getHuhn1(), 53, 49, huhn1seq, 3,
				getHuhn1(), 53, 49, huhn1seq_die);
		for (int i = 0; i < huhn1.maxhuhn; i++) {
			huhn1.setState(i, 200);
		}

		huhn2 = new Huhn(gameScreen, 5, getHuhn2(), 39, 36, huhn1seq, 2,
				getHuhn2(), 39, 36, huhn1seq_die);

		for (int i = 0; i < huhn2.maxhuhn; i++) {
			huhn2.setState(i, 160);
		}
		huhn3 = new Huhn(gameScreen, 4, getHuhn3(), 24, 22, huhn1seq, 1,
				getHuhn3(), 24, 22, huhn1seq_die);
		for (int i = 0; i < huhn3.maxhuhn; i++) {
			huhn3.setState(i, 40);
		}
	}

	/**
	 * This method initializes Layer_0_1
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer_0_1() throws IOException {
		if (Layer_0_1 == null) {
			Layer_0_1 = Image.createImage("/imgWinter/Layer-0-1.png");
		}
		return Layer_0_1;
	}

	/**
	 * This method initializes Layer_0_2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer_0_2() throws IOException {
		if (Layer_0_2 == null) {
			Layer_0_2 = Image.createImage("/imgWinter/Layer-0-2.png");
		}
		return Layer_0_2;
	}

	/**
	 * This method initializes layer02
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer02() throws IOException {
		if (layer02 == null) {
			// One cell whose single tile is the whole 500x17 image; tile index 1 is the first tile
			// of the image, because index 0 would leave the cell empty. The nested loops run
			// exactly once.
			layer02 = new TiledLayer(1, 1, getLayer_0_2(), 500, 17);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer02.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer02;
	}

	/**
	 * This method initializes layer01
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer01() throws IOException {
		if (layer01 == null) {
			// Same single-cell pattern over a 500x23 image; the loops run once and set cell (0, 0)
			// to tile 1.
			layer01 = new TiledLayer(1, 1, getLayer_0_1(), 500, 23);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer01.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer01;
	}

	/**
	 * This method initializes Layer_0_3
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer_0_3() throws IOException {
		if (Layer_0_3 == null) {
			Layer_0_3 = Image.createImage("/imgWinter/Layer-0-3.png");
		}
		return Layer_0_3;
	}

	/**
	 * This method initializes layer03
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer03() throws IOException {
		if (layer03 == null) {
			// Single cell holding the 500x37 image as tile 1.
			layer03 = new TiledLayer(1, 1, getLayer_0_3(), 500, 37);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer03.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer03;
	}

	/**
	 * This method initializes Layer_0_4
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer_0_4() throws IOException {
		if (Layer_0_4 == null) {
			Layer_0_4 = Image.createImage("/imgWinter/Layer-0-4.png");
		}
		return Layer_0_4;
	}

	/**
	 * This method initializes layer04
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer04() throws IOException {
		if (layer04 == null) {
			// Single cell holding the 58x39 image as tile 1.
			layer04 = new TiledLayer(1, 1, getLayer_0_4(), 58, 39);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer04.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer04;
	}

	/**
	 * This method initializes layer1
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1() throws IOException {
		if (layer1 == null) {
			layer1 = Image.createImage("/imgWinter/layer1.png");
		}
		return layer1;
	}

	/**
	 * This method initializes layer11
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer11() throws IOException {
		if (layer11 == null) {
			// Single 500x65 cell; layer12 uses the same size, so the two can sit edge to edge at x
			// 0 and 500.
			layer11 = new TiledLayer(1, 1, getLayer1(), 500, 65);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer11.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer11;
	}

	/**
	 * This method initializes layer1_2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_2() throws IOException {
		if (layer1_2 == null) {
			layer1_2 = Image.createImage("/imgWinter/layer1-2.png");
		}
		return layer1_2;
	}

	/**
	 * This method initializes layer12
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer12() throws IOException {
		if (layer12 == null) {
			layer12 = new TiledLayer(1, 1, getLayer1_2(), 500, 65);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer12.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer12;
	}

	/**
	 * This method initializes layer1_3
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_3() throws IOException {
		if (layer1_3 == null) {
			layer1_3 = Image.createImage("/imgWinter/layer1-3.png");
		}
		return layer1_3;
	}

	/**
	 * This method initializes layer13
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer13() throws IOException {
		if (layer13 == null) {
			// Single 350x240 cell, the tallest layer here, drawn from x 1000 in
			// updateLayerManagerForLm.
			layer13 = new TiledLayer(1, 1, getLayer1_3(), 350, 240);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer13.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer13;
	}

	/**
	 * This method initializes layer11a
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer11a() throws IOException {
		if (layer11a == null) {
			// Single 62x175 cell from layer1-1a.png, loaded through getLayer1_1a, which is
			// declared after this method but may be called here freely.
			layer11a = new TiledLayer(1, 1, getLayer1_1a(), 62, 175);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer11a.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer11a;
	}

	/**
	 * This method initializes layer1_1a
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_1a() throws IOException {
		if (layer1_1a == null) {
			layer1_1a = Image.createImage("/imgWinter/layer1-1a.png");
		}
		return layer1_1a;
	}

	/**
	 * This method initializes layer12a
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer12a() throws IOException {
		if (layer12a == null) {
			layer12a = new TiledLayer(1, 1, getLayer1_2a(), 92, 176);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer12a.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer12a;
	}

	/**
	 * This method initializes layer1_2a
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_2a() throws IOException {
		if (layer1_2a == null) {
			layer1_2a = Image.createImage("/imgWinter/layer1-2a.png");
		}
		return layer1_2a;
	}

	/**
	 * This method initializes layer21
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer21() throws IOException {
		if (layer21 == null) {
			layer21 = new TiledLayer(1, 1, getLayer2(), 500, 209);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer21.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer21;
	}

	/**
	 * This method initializes layer2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer2() throws IOException {
		if (layer2 == null) {
			layer2 = Image.createImage("/imgWinter/layer2.png");
		}
		return layer2;
	}

	/**
	 * This method initializes layer22
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer22() throws IOException {
		if (layer22 == null) {
			layer22 = new TiledLayer(1, 1, getLayer2_1(), 500, 209);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer22.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer22;
	}

	/**
	 * This method initializes layer2_1
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer2_1() throws IOException {
		if (layer2_1 == null) {
			layer2_1 = Image.createImage("/imgWinter/layer2-1.png");
		}
		return layer2_1;
	}

	/**
	 * This method initializes layer23
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer23() throws IOException {
		if (layer23 == null) {
			// Two columns of the same 216x198 tile, so the layer spans 432 pixels and shows the
			// image twice side by side.
			layer23 = new TiledLayer(2, 1, getLayer2_2(), 216, 198);
			int[][] tiles = { { 1, 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 2; j++) {
					layer23.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer23;
	}

	/**
	 * This method initializes layer2_2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer2_2() throws IOException {
		if (layer2_2 == null) {
			layer2_2 = Image.createImage("/imgWinter/layer2-2.png");
		}
		return layer2_2;
	}

	/**
	 * This method initializes layer31
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer31() throws IOException {
		if (layer31 == null) {
			layer31 = new TiledLayer(1, 1, getLayer3(), 500, 123);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer31.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer31;
	}

	/**
	 * This method initializes Layer3
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer3() throws IOException {
		if (Layer3 == null) {
			Layer3 = Image.createImage("/imgWinter/Layer3.png");
		}
		return Layer3;
	}

	/**
	 * This method initializes layer32
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer32() throws IOException {
		if (layer32 == null) {
			layer32 = new TiledLayer(1, 1, getLayer3_1(), 500, 123);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer32.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer32;
	}

	/**
	 * This method initializes Layer3_1
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer3_1() throws IOException {
		if (Layer3_1 == null) {
			Layer3_1 = Image.createImage("/imgWinter/Layer3-1.png");
		}
		return Layer3_1;
	}

	/**
	 * This method initializes layer33
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer33() throws IOException {
		if (layer33 == null) {
			// Four copies of the 87x78 tile side by side, 348 pixels wide in all.
			layer33 = new TiledLayer(4, 1, getLayer3_2(), 87, 78);
			int[][] tiles = { { 1, 1, 1, 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 4; j++) {
					layer33.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer33;
	}

	/**
	 * This method initializes Layer3_2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer3_2() throws IOException {
		if (Layer3_2 == null) {
			Layer3_2 = Image.createImage("/imgWinter/Layer3-2.png");
		}
		return Layer3_2;
	}

	/**
	 * This method initializes tonhen
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getTonhen() throws IOException {
		if (tonhen == null) {
			// Loaded from the /img folder rather than /imgWinter.
			tonhen = Image.createImage("/img/tonhen.png");
		}
		return tonhen;
	}

	/**
	 * This method initializes to
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getTo() throws IOException {
		if (to == null) {
			// One column of eight 1x2 tiles, a strip 1 pixel wide and 16 pixels tall, every cell
			// showing tile 1 of tonhen.png.
			to = new TiledLayer(1, 8, getTonhen(), 1, 2);
			int[][] tiles = { { 1 }, { 1 }, { 1 }, { 1 }, { 1 }, { 1 }, { 1 },
					{ 1 } };
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 1; j++) {
					to.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return to;
	}

	/**
	 * add vao layer manager + lay monster
	 * 
	 * @throws IOException
	 */
	public void updateLayerManagerForLm(LayerManager lm, int level)
			throws IOException {
		// LayerManager draws the layer appended first on top and each later one beneath it, so
		// this method appends from the nearest ground strips back to the sky; reordering these
		// appends changes what hides what. layer01 spans x 0 to 499 and layer02 starts at 488, so
		// the two overlap by 12 pixels.
		getLayer01().setPosition(0, 217);
		getLayer01().setVisible(true);
		lm.append(getLayer01());
		getLayer02().setPosition(488, 223);
		getLayer02().setVisible(true);
		lm.append(getLayer02());
		getLayer03().setPosition(849, 203);
		getLayer03().setVisible(true);
		lm.append(getLayer03());

		// The big hen sits at 1000, 120, in front of every scenery layer except the three ground
		// strips above.
		bighuhnObj.bighuhn.setPosition(1000, 120);
		lm.append(bighuhnObj.bighuhn);

		// The largest hens (huhn1) are appended right after the big hen, so they pass in front of
		// the stones and nearer scenery; huhn2 and huhn3 are appended further back below, giving
		// three depths.
		for (int i = 0; i < huhn1.maxhuhn; i++) {
			lm.append(huhn1.huhn[i]);
		}

		// Snow caps start at x 100 and repeat every 150 pixels at y 186; for i = 2 the cap lands
		// at x 400. The stone loop below uses x 116 + 150 * i at y 184, so each stone sits 16
		// pixels right of and 2 pixels above its cap, and being appended later it is drawn behind
		// it.
		for (int i = 0; i < snowonstone.max; i++) {
			snowonstone.obj[i].setPosition(100 + 150 * i, 186);
			lm.append(snowonstone.obj[i]);
		}
		for (int i = 0; i < stonewinter.max; i++) {
			stonewinter.obj[i].setPosition(116 + 150 * i, 184);
			lm.append(stonewinter.obj[i]);

		}
		// These getter calls create the pecker, Hank, birdhouse and spy hen sprites on first use,
		// which the matching setVisible methods later depend on.
		getPecker().setPosition(1060, 190);
		lm.append(getPecker());

		getHank().setPosition(810, 185);
		lm.append(getHank());
		getBirdhousewinter().setPosition(1015, 132);
		lm.append(getBirdhousewinter());
		getSpyhuhns().setPosition(1240, 55);
		lm.append(getSpyhuhns());
		// layer11 covers x 0 to 499 and layer12 x 500 to 999, two 500-pixel strips meeting exactly
		// at x 500.
		getLayer11().setPosition(0, 175);
		getLayer11().setVisible(true);
		lm.append(getLayer11());
		getLayer12().setPosition(500, 175);
		getLayer12().setVisible(true);
		lm.append(getLayer12());
		// Icicles are appended before layer13 so they draw in front of it; indices 0 to 4 and 6
		// hang between x 1101 and 1192, over layer13 which starts at x 1000, while 5 and 7 to 10
		// hang near x 293 and between 600 and 678.
		getIcicle()[3].setPosition(1155, 50);
		lm.append(getIcicle()[3]);
		getIcicle()[6].setPosition(1113, 27);
		lm.append(getIcicle()[6]);
		getIcicle()[1].setPosition(1101, 12);
		lm.append(getIcicle()[1]);
		getIcicle()[4].setPosition(1180, 45);
		lm.append(getIcicle()[4]);
		getIcicle()[2].setPosition(1192, 98);
		lm.append(getIcicle()[2]);
		getIcicle()[0].setPosition(1168, 18);
		lm.append(getIcicle()[0]);
		getIcicle()[5].setPosition(293, 73);
		lm.append(getIcicle()[5]);
		getIcicle()[7].setPosition(630, 34);
		lm.append(getIcicle()[7]);
		getIcicle()[8].setPosition(600, 19);
		lm.append(getIcicle()[8]);
		getIcicle()[9].setPosition(665, 27);
		lm.append(getIcicle()[9]);
		getIcicle()[10].setPosition(678, 12);
		lm.append(getIcicle()[10]);
		getLayer13().setPosition(1000, 0);
		getLayer13().setVisible(true);
		lm.append(getLayer13());
		// The nhen sprite at 1152, 64 and the to strip at 1158, 52 are shown and hidden together
		// later by setVisibleNhen; setVisible(true) here is overridden by setLevel.
		getNhen().setPosition(1152, 64);
		getNhen().setVisible(true);
		lm.append(getNhen());
		getTo().setPosition(1158, 52);
		lm.append(getTo());
		// layer11a and layer12a hang from the top edge at x 254 and 591, behind the icicles
		// appended above.
		getLayer11a().setPosition(254, 0);
		getLayer11a().setVisible(true);
		lm.append(getLayer11a());
		getLayer12a().setPosition(591, 2);
		getLayer12a().setVisible(true);
		lm.append(getLayer12a());
		for (int i = 0; i < huhn2.maxhuhn; i++) {
			lm.append(huhn2.huhn[i]);

		}

		// The boat, snowman, stone circle and deer stand are appended behind the mid scenery, and
		// the getter calls here create their sprites for the setLevel call at the end.
		getBoat().setPosition(826, 136);
		lm.append(getBoat());
		getSchneeman().setPosition(740, 123);
		// The reference pixel is moved to the frame centre, (14, 18) for the 28x36 frame, so later
		// reference-pixel moves and transforms pivot around the middle; setPosition above still
		// placed the top-left corner.
		getSchneeman().defineReferencePixel(getSchneeman().getWidth() / 2,
				getSchneeman().getHeight() / 2);
		lm.append(getSchneeman());
		getStonehenges2().setPosition(502, 119);
		lm.append(getStonehenges2());

		getDeerstands().setPosition(682, 78);
		lm.append(getDeerstands());

		// Fixed bound of 11, the same count setVisibleRuins uses for ruins.rus.
		for (int i = 0; i < 11; i++) {
			lm.append(ruins.rus[i]);
		}

		// layer21 spans x 0 to 499 and layer22 starts at 486, overlapping it by 14 pixels; layer23
		// continues from x 975.
		getLayer21().setPosition(0, 34);
		getLayer21().setVisible(true);
		lm.append(getLayer21());

		getLayer22().setPosition(486, 34);
		getLayer22().setVisible(true);
		lm.append(getLayer22());
		getLayer23().setPosition(975, 44);
		getLayer23().setVisible(true);
		lm.append(getLayer23());
		getGravestone().setPosition(4, 132);
		getGravestone().setVisible(true);
		lm.append(getGravestone());

		// The smallest hens (huhn3) go behind almost all scenery, followed only by the airplane,
		// moon and the three sky layers.
		for (int i = 0; i < huhn3.maxhuhn; i++) {
			lm.append(huhn3.huhn[i]);
		}

		lm.append(airplane.obj);
		getMoon().setPosition(850, 15);
		lm.append(getMoon());
		getLayer33().setPosition(1000, 1);
		getLayer33().setVisible(true);
		lm.append(getLayer33());

		// Sky strips cover x 0, 500 and 1000, with the 348-pixel layer33 appended first so it
		// draws in front of the 500-wide layer32 and layer31.
		getLayer32().setPosition(500, 0);
		getLayer32().setVisible(true);
		lm.append(getLayer32());
		getLayer31().setPosition(0, 0);
		getLayer31().setVisible(true);
		lm.append(getLayer31());
		// setLevel runs last because its visibility setters dereference sprites that the getter
		// calls above have just created.
		setLevel(level);

	}

	/**
	 * This method initializes Gravestones
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getGravestones() throws IOException {
		if (Gravestones == null) {
			Gravestones = Image.createImage("/imgWinter/Gravestones.png");
		}
		return Gravestones;
	}

	/**
	 * This method initializes gravestone
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getGravestone() throws IOException {
		if (gravestone == null) {
			gravestone = new Sprite(getGravestones(), 352, 72);
			gravestone.setFrameSequence(gravestoneseq001);
		}
		return gravestone;
	}

	/**
	 * This method initializes birdhouse
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getBirdhouse() throws IOException {
		if (birdhouse == null) {
			birdhouse = Image.createImage("/imgWinter/birdhouse.png");
		}
		return birdhouse;
	}

	/**
	 * This method initializes birdhousewinter
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getBirdhousewinter() throws IOException {
		if (birdhousewinter == null) {
			birdhousewinter = new Sprite(getBirdhouse(), 107, 90);
			birdhousewinter.setFrameSequence(birdhousewinterseq001);
		}
		return birdhousewinter;
	}

	/**
	 * This method initializes Stonehenge2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getStonehenge2() throws IOException {
		if (Stonehenge2 == null) {
			Stonehenge2 = Image.createImage("/imgWinter/Stonehenge2.png");
		}
		return Stonehenge2;
	}

	/**
	 * This method initializes stonehenges2
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getStonehenges2() throws IOException {
		if (stonehenges2 == null) {
			stonehenges2 = new Sprite(getStonehenge2(), 46, 25);
			stonehenges2.setFrameSequence(stonehenges2seq001);
		}
		return stonehenges2;
	}

	/**
	 * This method initializes Schneemann
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getSchneemann() throws IOException {
		if (Schneemann == null) {
			Schneemann = Image.createImage("/imgWinter/Schneemann.png");
		}
		return Schneemann;
	}

	/**
	 * This method initializes schneeman
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getSchneeman() throws IOException {
		if (schneeman == null) {
			schneeman = new Sprite(getSchneemann(), 28, 36);
			schneeman.setFrameSequence(schneemanseq001);
		}
		return schneeman;
	}

	/**
	 * This method initializes boat2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getBoat2() throws IOException {
		if (boat2 == null) {
			boat2 = Image.createImage("/imgWinter/boat2.png");
		}
		return boat2;
	}

	/**
	 * This method initializes boat
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getBoat() throws IOException {
		if (boat == null) {
			boat = new Sprite(getBoat2(), 72, 40);
			boat.setFrameSequence(boatseq001);
		}
		return boat;
	}

	/**
	 * This method reloads Deerstand from Deerstand.png if it is already
	 * loaded
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getDeerstand() throws IOException {
		// Only reloads: when the field is still null nothing is loaded and null is returned.
		// Because it writes the same field as getDeerstand2, a call after getDeerstand2 replaces
		// the cached Deerstand2 image with Deerstand.png, while a Sprite already built by
		// getDeerstands keeps the image object it was given.
		if (Deerstand != null) {
			Deerstand = null;
			Deerstand = Image.createImage("/imgWinter/Deerstand.png");
		}
		return Deerstand;
	}

	/**
	 * This method initializes Deerstand from Deerstand2.png
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getDeerstand2() throws IOException {
		// Loads Deerstand2.png only when the shared field is empty, so if getDeerstand has already
		// swapped in Deerstand.png, this returns that image instead.
		if (Deerstand == null) {
			Deerstand = Image.createImage("/imgWinter/Deerstand2.png");
		}
		return Deerstand;
	}

	/**
	 * This method initializes deerstands
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getDeerstands() throws IOException {
		if (deerstands == null) {
			// Cut into 23x50 frames of the image from getDeerstand2; no frame sequence is set, so
			// the sprite runs the default sequence over all frames of that image.
			deerstands = new Sprite(getDeerstand2(), 23, 50);

		}
		return deerstands;
	}

	/**
	 * This method initializes stone
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getStone() throws IOException {
		if (stone == null) {
			stone = Image.createImage("/imgWinter/stone.png");
		}
		return stone;
	}

	/**
	 * This method initializes snow_on_stone
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getSnow_on_stone() throws IOException {
		if (snow_on_stone == null) {
			snow_on_stone = Image.createImage("/imgWinter/snow-on-stone.png");
		}
		return snow_on_stone;
	}

	/**
	 * This method initializes snowstone
	 * 
	 * @return javax.microedition.lcdui.game.Sprite[]
	 * @throws IOException
	 */
	public Sprite[] getSnowstone() throws IOException {
		// Fills only empty slots, so repeated calls keep existing sprites; all eight share the one
		// cached snow-on-stone image with 66x30 frames.
		for (int i = 0; i < 8; i++) {
			if (snowstone[i] == null) {
				snowstone[i] = new Sprite(getSnow_on_stone(), 66, 30);
				snowstone[i].setFrameSequence(snowstoneseq001);
			}
		}
		return snowstone;
	}

	/**
	 * This method initializes stones
	 * 
	 * @return javax.microedition.lcdui.game.Sprite[]
	 * @throws IOException
	 */
	public Sprite[] getStones() throws IOException {
		// Same fill-empty-slots pattern as getSnowstone, giving eight 33x44 stone sprites over one
		// shared image.
		for (int i = 0; i < 8; i++) {
			if (stones[i] == null) {
				stones[i] = new Sprite(getStone(), 33, 44);
				stones[i].setFrameSequence(stonesseq001);
			}
		}
		return stones;
	}

	/**
	 * This method initializes spyhuhn
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getSpyhuhn() throws IOException {
		if (spyhuhn == null) {
			spyhuhn = Image.createImage("/imgWinter/Spy-huhn.png");
		}
		return spyhuhn;
	}

	/**
	 * This method initializes spyhuhns
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getSpyhuhns() throws IOException {
		if (spyhuhns == null) {
			// Built without a frame size, so the whole image is a single frame.
			spyhuhns = new Sprite(getSpyhuhn());

		}
		return spyhuhns;
	}

	/**
	 * Loads the big hen image once; the constructor hands it to Bighuhn with 160x114 frames.
	 */
	public Image getBighuhn() throws IOException {
		if (bighuhn == null) {
			bighuhn = Image.createImage("/imgWinter/bighuhn.png");
		}
		return bighuhn;
	}

	public Sprite getBighuhns() throws IOException {
		if (bighuhns == null) {
			// Separate Sprite over the same image and frame size that bighuhnObj uses, set to the
			// idle sequence that returns to frame 0.
			bighuhns = new Sprite(getBighuhn(), 160, 114);
			bighuhns.setFrameSequence(bighuhnsseq001);
		}
		return bighuhns;
	}

	/**
	 * Loaded once and passed twice to the huhn1 group, for both its normal and its death frames;
	 * getHuhn2 and getHuhn3 do the same for their groups.
	 */
	public Image getHuhn1() throws IOException {
		if (huhn1Img == null) {
			huhn1Img = Image.createImage("/imgWinter/huhn1.png");
		}
		return huhn1Img;
	}

	public Image getHuhn2() throws IOException {
		if (huhn2Img == null) {
			huhn2Img = Image.createImage("/imgWinter/huhn2.png");
		}
		return huhn2Img;
	}

	public Image getHuhn3() throws IOException {
		if (huhn3Img == null) {
			huhn3Img = Image.createImage("/imgWinter/huhn3.png");
		}
		return huhn3Img;
	}

	/**
	 * This method initializes maybays
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getMaybays() throws IOException {
		if (maybays == null) {
			maybays = Image.createImage("/imgWinter/airplane.png");
		}
		return maybays;
	}

	/**
	 * This method initializes maybay
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getMaybay() throws IOException {
		if (maybay == null) {
			// Separate Sprite over the cached airplane image with the same 21x11 frames and
			// sequence the constructor gives FlyObject.
			maybay = new Sprite(getMaybays(), 21, 11);
			maybay.setFrameSequence(maybayseq);
		}
		return maybay;
	}

	/**
	 * This method initializes peckers
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getPeckers() throws IOException {
		if (peckers == null) {
			peckers = Image.createImage("/imgWinter/pecker.png");
		}
		return peckers;
	}

	/**
	 * This method initializes pecker
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getPecker() throws IOException {
		if (pecker == null) {
			// 19x17 frames of pecker.png driven by pecker_seq.
			pecker = new Sprite(getPeckers(), 19, 17);
			pecker.setFrameSequence(pecker_seq);
		}
		return pecker;
	}

	/**
	 * This method initializes hankImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHankImg() throws IOException {
		if (hankImg == null) {
			hankImg = Image.createImage("/imgWinter/Hank.png");
		}
		return hankImg;
	}

	/**
	 * This method initializes hankDieImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHankDieImg() throws IOException {
		if (hankDieImg == null) {
			// Hank2.png is cached in its own field, apart from Hank.png.
			hankDieImg = Image.createImage("/imgWinter/Hank2.png");
		}
		return hankDieImg;
	}

	/**
	 * This method initializes hank
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getHank() throws IOException {
		if (hank == null) {
			// 31x30 frames of Hank.png driven by hankseq.
			hank = new Sprite(getHankImg(), 31, 30);
			hank.setFrameSequence(hankseq);
		}
		return hank;
	}

	/**
	 * This method initializes moonImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	private Image getMoonImg() throws IOException {
		if (moonImg == null) {
			moonImg = Image.createImage("/imgWinter/moon.png");
		}
		return moonImg;
	}

	/**
	 * This method initializes moon
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getMoon() throws IOException {
		if (moon == null) {
			// 18x18 frames with the default frame sequence, since none is set.
			moon = new Sprite(getMoonImg(), 18, 18);
		}
		return moon;
	}

	/**
	 * This method initializes snowImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getSnow() throws IOException {
		if (snowImg == null) {
			snowImg = Image.createImage("/imgWinter/snow.png");
		}
		return snowImg;
	}

	/**
	 * This method initializes ruinsImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getRuinsImg() throws IOException {
		if (ruinsImg == null) {
			ruinsImg = Image.createImage("/imgWinter/Ruins.png");
		}
		return ruinsImg;
	}

	/**
	 * This method initializes icicleImg
	 * 
	 * @return javax.microedition.lcdui.Image[]
	 * @throws IOException
	 */
	public Image[] getIcicleImg() throws IOException {
		// Each of the seven slots is checked on its own, so a slot cleared by Destroy is loaded
		// again on the next call while filled slots are reused.
		if (icicleImg[0] == null) {
			icicleImg[0] = Image.createImage("/imgWinter/icicle1.png");
		}
		if (icicleImg[1] == null) {
			icicleImg[1] = Image.createImage("/imgWinter/icicle2.png");
		}
		if (icicleImg[2] == null) {
			icicleImg[2] = Image.createImage("/imgWinter/icicle3.png");
		}
		if (icicleImg[3] == null) {
			icicleImg[3] = Image.createImage("/imgWinter/icicle4.png");
		}
		if (icicleImg[4] == null) {
			icicleImg[4] = Image.createImage("/imgWinter/icicle5.png");
		}
		if (icicleImg[5] == null) {
			icicleImg[5] = Image.createImage("/imgWinter/icicle6.png");
		}
		if (icicleImg[6] == null) {
			icicleImg[6] = Image.createImage("/imgWinter/icicle7.png");
		}
		return icicleImg;
	}

	/**
	 * This method initializes icicle
	 * 
	 * @return javax.microedition.lcdui.game.Sprite[]
	 * @throws IOException
	 */
	public Sprite[] getIcicle() throws IOException {
		// Sprites 0 to 6 each use the image of the same index; 7 to 10 reuse images 4, 6, 3 and 1.
		// Each check calls getIcicleImg, which after the first load only returns the cached array.
		if (icicle[0] == null) {
			icicle[0] = new Sprite(getIcicleImg()[0]);
		}
		if (icicle[1] == null) {
			icicle[1] = new Sprite(getIcicleImg()[1]);
		}
		if (icicle[2] == null) {
			icicle[2] = new Sprite(getIcicleImg()[2]);
		}
		if (icicle[3] == null) {
			icicle[3] = new Sprite(getIcicleImg()[3]);
		}
		if (icicle[4] == null) {
			icicle[4] = new Sprite(getIcicleImg()[4]);
		}
		if (icicle[5] == null) {
			icicle[5] = new Sprite(getIcicleImg()[5]);
		}
		if (icicle[6] == null) {
			icicle[6] = new Sprite(getIcicleImg()[6]);
		}
		if (icicle[7] == null) {
			icicle[7] = new Sprite(getIcicleImg()[4]);
		}
		if (icicle[8] == null) {
			icicle[8] = new Sprite(getIcicleImg()[6]);
		}
		if (icicle[9] == null) {
			icicle[9] = new Sprite(getIcicleImg()[3]);
		}
		if (icicle[10] == null) {
			icicle[10] = new Sprite(getIcicleImg()[1]);
		}

		return icicle;
	}

	/**
	 * This method initializes nhenImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getNhenImg() throws IOException {
		if (nhenImg == null) {
			// Loaded from the /img folder rather than /imgWinter.
			nhenImg = Image.createImage("/img/nhen.png");
		}
		return nhenImg;
	}

	/**
	 * This method initializes nhen
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getNhen() throws IOException {
		if (nhen == null) {
			// 13x11 frames with the default frame sequence.
			nhen = new Sprite(getNhenImg(), 13, 11);
		}
		return nhen;
	}

	/**
	 * lay 1 so ngau nhien tu min den max
	 * 
	 * @param min
	 * @param max
	 * @return so ngau nhien trong [min, max]
	 */
	public int Rd(int min, int max) {
		// nextInt(n) yields 0 to n - 1, so adding min gives min to max inclusive; Rd(3, 5) calls
		// nextInt(3), gets 0, 1 or 2 and returns 3, 4 or 5. With max below min the bound is zero
		// or negative and nextInt throws IllegalArgumentException.
		return rd.nextInt(max - min + 1) + min;
	}

	/**
	 * visible cho cac stone
	 * 
	 * @param b
	 */
	public void setVisibleStone(boolean b) {
		// The loop bound comes from stonewinter.max but also indexes snowonstone.obj, and each cap
		// takes the stone's flag, so a stone and its cap are always shown or hidden together.
		stonewinter.isVisible = b;
		for (int i = 0; i < stonewinter.max; i++) {
			stonewinter.obj[i].setVisible(stonewinter.isVisible);
			snowonstone.obj[i].setVisible(stonewinter.isVisible);
		}
	}

	/**
	 * visible cho~ thuyen~
	 * 
	 * @param b
	 */
	public void setVisibleBoat(boolean b) {
		boat_isVisible = b;
		// boat is read directly, so getBoat must have run first; updateLayerManagerForLm does that
		// before calling setLevel, and an earlier call throws NullPointerException. The other
		// single-sprite setters below share this precondition.
		boat.setVisible(boat_isVisible);
	}

	/**
	 * visible cho deerstand
	 * 
	 * @param b
	 */
	public void setVisibleDeerstand(boolean b) {
		deerstand_isVisible = b;
		deerstands.setVisible(deerstand_isVisible);
	}

	/**
	 * set visible cho airplane
	 * 
	 * @param b
	 */
	public void setVisibleAirplane(boolean b) {
		airplane.isVisible = b;
		airplane.obj.setVisible(airplane.isVisible);
	}

	/**
	 * set visible cho scheeman
	 * 
	 * @param b
	 */
	public void setVisibleScheeman(boolean b) {
		schneeman_isVisible = b;
		schneeman.setVisible(b);
	}

	/**
	 * set visible cho birdhouse
	 * 
	 * @param b
	 */
	public void setVisibleBirdhouse(boolean b) {
		birdhouse_isVisible = b;
		birdhousewinter.setVisible(b);
	}

	/**
	 * visible icicle
	 * 
	 * @param b
	 */
	public void setVisivleIcicle(boolean b) {
		icicle_isVisible = b;
		for (int i = 0; i < 11; i++) {
			// All eleven slots must be filled by getIcicle before this runs; the fixed bound 11
			// matches the icicle array size.
			icicle[i].setVisible(b);
		}
	}

	/**
	 * visible spyhuhn
	 * 
	 * @param b
	 */
	public void setVisibleSpyhuhn(boolean b) {
		spyhuhn_isVisible = b;
		spyhuhns.setVisible(b);
	}

	/**
	 * visible ruins
	 * 
	 * @param b
	 */
	public void setVisibleRuins(boolean b) {
		ruins.isVisible = b;
		for (int i = 0; i < 11; i++) {
			// Fixed bound of 11 matches the loop in updateLayerManagerForLm that appends
			// ruins.rus.
			ruins.rus[i].setVisible(b);
		}
	}

	/**
	 * visible hank
	 * 
	 * @param b
	 */
	public void setVisibleHank(boolean b) {
		hank_isVisible = b;
		hank.setVisible(b);
	}

	/**
	 * visible pecker
	 * 
	 * @param b
	 */
	public void setVisiblePecker(boolean b) {
		pecker_isVisible = b;
		pecker.setVisible(b);
	}

	/**
	 * visible nhen
	 * 
	 * @param b
	 */
	public void setVisibleNhen(boolean b) {
		nhen_isVisible = b;
		// The to strip is toggled with nhen, so both getNhen and getTo must have run before this
		// call.
		nhen.setVisible(b);
		to.setVisible(b);
	}

	/**
	 * xet level cho winter
	 */
	public void setLevel(int level) {
		// Each level switches on a superset of the previous one: level 1 hides all twelve groups;
		// 2 shows airplane, boat, deer stand and stones; 3 adds birdhouse and snowman; 4 icicles;
		// 5 the spy hen; 6 Hank and ruins; 7 the pecker; 8 to 10 the nhen group.
		if (level == 1) {
			setVisibleAirplane(false);
			setVisibleBirdhouse(false);
			setVisibleBoat(false);
			setVisibleDeerstand(false);
			setVisibleHank(false);
			setVisiblePecker(false);
			setVisibleRuins(false);
			setVisibleScheeman(false);
			setVisibleSpyhuhn(false);
			setVisibleStone(false);
			setVisivleIcicle(false);
			setVisibleNhen(false);

		} else if (level == 2) {
			setVisibleAirplane(true);
			setVisibleBirdhouse(false);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(false);
			setVisiblePecker(false);
			setVisibleRuins(false);
			setVisibleScheeman(false);
			setVisibleSpyhuhn(false);
			setVisibleStone(true);
			setVisivleIcicle(false);
			setVisibleNhen(false);

		} else if (level == 3) {
			setVisibleAirplane(true);
			setVisibleBirdhouse(true);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(false);
			setVisiblePecker(false);
			setVisibleRuins(false);
			setVisibleScheeman(true);
			setVisibleSpyhuhn(false);
			setVisibleStone(true);
			setVisivleIcicle(false);
			setVisibleNhen(false);

		} else if (level == 4) {

			setVisibleAirplane(true);
			setVisibleBirdhouse(true);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(false);
			setVisiblePecker(false);
			setVisibleRuins(false);
			setVisibleScheeman(true);
			setVisibleSpyhuhn(false);
			setVisibleStone(true);
			setVisivleIcicle(true);
			setVisibleNhen(false);

		} else if (level == 5) {

			setVisibleAirplane(true);
			setVisibleBirdhouse(true);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(false);
			setVisiblePecker(false);
			setVisibleRuins(false);
			setVisibleScheeman(true);
			setVisibleSpyhuhn(true);
			setVisibleStone(true);
			setVisivleIcicle(true);
			setVisibleNhen(false);

		} else if (level == 6) {
			setVisibleAirplane(true);
			setVisibleBirdhouse(true);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(true);
			setVisiblePecker(false);
			setVisibleRuins(true);
			setVisibleScheeman(true);
			setVisibleSpyhuhn(true);
			setVisibleStone(true);
			setVisivleIcicle(true);
			setVisibleNhen(false);

		} else if (level == 7) {
			setVisibleAirplane(true);
			setVisibleBirdhouse(true);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(true);
			setVisiblePecker(true);
			setVisibleRuins(true);
			setVisibleScheeman(true);
			setVisibleSpyhuhn(true);
			setVisibleStone(true);
			setVisivleIcicle(true);
			setVisibleNhen(false);

		} else if (level == 8 || level == 9 || level == 10) {
			setVisibleAirplane(true);
			setVisibleBirdhouse(true);
			setVisibleBoat(true);
			setVisibleDeerstand(true);
			setVisibleHank(true);
			setVisiblePecker(true);
			setVisibleRuins(true);
			setVisibleScheeman(true);
			setVisibleSpyhuhn(true);
			setVisibleStone(true);
			setVisivleIcicle(true);
			setVisibleNhen(true);

		}

	}

	public void Destroy() {
		// Nulling the cached fields makes the next getter call load or build that object again;
		// sprites already appended to a LayerManager stay in that manager until it removes them.
		Layer_0_1 = null;
		Layer_0_2 = null;
		layer02 = null;
		layer01 = null;
		Layer_0_3 = null;
		layer03 = null;
		Layer_0_4 = null;
		layer04 = null;
		layer1 = null;
		layer11 = null;
		layer1_2 = null;
		layer12 = null;
		layer1_3 = null;
		layer13 = null;
		layer11a = null;
		layer1_1a = null;
		layer12a = null;
		layer1_2a = null;
		layer21 = null;
		layer2 = null;
		layer22 = null;
		layer2_1 = null;
		layer23 = null;
		layer2_2 = null;
		layer31 = null;
		Layer3 = null;
		layer32 = null;
		Layer3_1 = null;
		layer33 = null;
		Layer3_2 = null;
		maybay = null;
		maybays = null;
		Gravestones = null;
		gravestone = null;
		birdhouse = null;
		birdhousewinter = null;
		Stonehenge2 = null;
		stonehenges2 = null;
		Schneemann = null;
		schneeman = null;
		boat = null;
		boat2 = null;
		Deerstand = null;
		deerstands = null;
		stone = null;
		snow_on_stone = null;
		// Only the stones and snowstone arrays are cleared here; the StoneObj groups built in the
		// constructor stay set.
		for (int i = 0; i < 8; i++) {
			stones[i] = null;
			snowstone[i] = null;
		}
		spyhuhn = null;
		spyhuhns = null;
		bighuhn = null;
		bighuhns = null;
		// Each Huhn group releases its own data before the field is dropped; with the field then
		// null, a second Destroy call throws NullPointerException at huhn1.Destroy().
		huhn1.Destroy();
		huhn1 = null;
		huhn1Img = null;
		pecker = null;
		peckers = null;
		huhn2Img = null;
		huhn2.Destroy();
		huhn2 = null;
		huhn3Img = null;
		huhn3.Destroy();
		huhn3 = null;
		snowImg = null;
		ruinsImg = null;
		ruins = null;
		// Clearing every image slot makes getIcicleImg load all seven again; the icicle sprites
		// themselves stay cached.
		for (int i = 0; i < 7; i++) {
			icicleImg[i] = null;
		}

	}
}
