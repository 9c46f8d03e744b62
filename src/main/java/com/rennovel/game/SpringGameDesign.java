package com.rennovel.game;

import com.rennovel.screen.GameScreen;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * Holds the spring scene (stage 1): it loads and caches its images, builds its tiled layers and
 * sprites, places them in a LayerManager from front to back, and shows or hides the special
 * targets by level. The world is 1370 pixels wide and 240 high.
 */
public final class SpringGameDesign {

	/**
	 * Each Image and TiledLayer field is filled by its getter on first use and kept until Destroy
	 * clears it. The getters never reload an object that is already cached.
	 */
	private Image layer1;
	private TiledLayer layer11;
	private Image layer1_2;
	private TiledLayer layer12;
	private Image layer1_3;
	private TiledLayer layer13;
	private Image layer1_4;
	private TiledLayer layer14;
	private Image layer1_5;
	private TiledLayer layer15;
	private Image layer1_6;
	private TiledLayer layer16;
	private Image layer2;
	private TiledLayer layer21;
	private Image layer2_2;
	private TiledLayer layer22;
	private Image layer2_3;
	private TiledLayer layer23;
	private Image layer3;
	private TiledLayer layer31;
	private Image layer4;
	private TiledLayer layer41;

	private Image car;
	private Sprite cars;
	/**
	 * The car is not animated while it is whole. Once it is hit, GameScreen steps it through this
	 * sequence once and holds it on the last entry.
	 */
	public int[] carsseq = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4 };
	public boolean car_isDie;

	private Image huhnbeehiveImg;
	private Sprite huhnbeehive;
	/**
	 * Frames 0 to 5 rise and fall back. Frame 0 is held four steps, twice as long as the other
	 * frames, before each rise.
	 */
	public int[] huhnbeehiveseq = { 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5,
			4, 4, 3, 3, 2, 2, 1, 1 };
	public int[] huhnbeehivedie = { 6, 6, 7, 7, 8, 8, 9, 9 };
	public boolean huhnbeehive_isDie;
	public boolean huhnbeehive_isChange;

	private Image apple;
	private Sprite apples;
	/**
	 * Entry 0 is the whole apple. GameScreen stops the eaten apple at the second-to-last entry,
	 * so the sequence needs at least two entries.
	 */
	public int[] applesseq = { 0, 0, 1, 1, 2, 2, 3, 3 };
	public boolean apple_isDie;

	private Image snailImg;
	private Sprite snail;
	/**
	 * The crawl cycle shows frames 0 to 3, each held two steps.
	 */
	public int[] snailseq001 = { 0, 0, 1, 1, 2, 2, 3, 3 };
	public int[] snailseqdie = { 4, 5 };
	public boolean snail_isVisible;
	public boolean snail_isDie;
	/**
	 * Counts the shots behind the building; the snail starts to crawl at 7.
	 */
	public int snail_count;

	private Image scarecrow;
	private Sprite scarerows;
	/**
	 * Entry 0 is the scarecrow with its hat on; the rest play once when the hat is shot off.
	 */
	public int[] scarecrowsseq001 = { 0, 1, 1, 2, 2, 3, 3, 4, 4 };
	public boolean scarecrow_isVisible;
	public boolean scarecrow_isDie;
	public boolean scarecrow_isCombo;

	private Image signpostImg;
	private Sprite signpost;
	/**
	 * GameScreen only lets shots on the signpost count while this is false, so it stays false and
	 * the signpost is shown on every level.
	 */
	public boolean signpost_isVisible;

	private Image flowerImg;
	/**
	 * The flowers and both flower flag arrays have eight slots, and every loop over them counts to
	 * a literal 8, so they must change together.
	 */
	private Sprite[] flowers = new Sprite[8];
	public int[] flowerseq = { 0 };
	public int[] flower_seqdie = { 1, 1, 2, 2, 3, 3, 4, 4 };
	public boolean flower_isVisible;
	public boolean[] flower_isDie = new boolean[8];
	public boolean[] flower_isChange = new boolean[8];

	private Image bulletholdImg;
	/**
	 * Thirty slots, matched by the literal 30 in getBullethold, updateLayerManagerForLm and
	 * Destroy.
	 */
	private Sprite[] bullethold = new Sprite[30];
	public int butllethold_count;

	private Image huhnincarImg;
	private Image huhnindoorImg;
	private Image huhninflowerImg;
	private Image huhninoilImg;
	/**
	 * The four hidden chickens share these sequences: each one rises out of its hiding place,
	 * holds, ducks back to frame 0 and is then hidden by Bighuhn until its wait is over.
	 */
	public int[] huhn_inseq = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4,
			4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 3, 3, 2, 2, 1, 1, 0, 0 };
	/**
	 * The die frames 5 to 8 follow the rise frames 0 to 4, so each hidden-chicken image needs at
	 * least nine 24x28 frames.
	 */
	public int[] huhn_inseqdie = { 5, 5, 6, 6, 7, 7, 8, 8 };
	public Bighuhn huhn_in_car;
	public Bighuhn huhn_in_door;
	public Bighuhn huhn_in_flower;
	public Bighuhn huhn_in_oil;

	private Image bighuhnImg;
	/**
	 * The big chicken opens through frames 0 to 3, holds frame 4, then closes back down to 0.
	 */
	public int[] bighuhnseq = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4,
			4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 3, 3,
			2, 2, 1, 1, 0, 0 };
	/**
	 * Frame 6 is held three steps, one step longer than the other die frames.
	 */
	public int[] bighuhnseq_die = { 4, 4, 5, 5, 6, 6, 6, 7, 7 };
	public Bighuhn bighuhn;

	private Image coixay_img;
	private Image canhquat_img;
	public Windmill coixay; // mill

	private Image la_img;
	/**
	 * Only even frames up to 28, each held two steps; Leaf.setState also starts on an even frame
	 * up to 28.
	 */
	public int[] la_seq = { 0, 0, 2, 2, 4, 4, 6, 6, 8, 8, 10, 10, 12, 12, 14,
			14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24, 26, 26, 28, 28 };
	public int[] la_seqdie = { 11, 11, 13, 13, 15, 15, 17, 17, 19, 19, 21, 21,
			23, 23 };
	public Leaf la; // leaf

	public Image huhn1Img;
	public Image huhn1ImgDie;
	public Image huhn2Img;
	public Image huhn2ImgDie;
	public Image huhn3Img;
	public Image huhn3ImgDie;

	public Huhn huhn1;
	public int[] huhn1seq = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7,
			8, 8, 9, 9 };
	/**
	 * The die sequence skips frames 4 and 6 and shows 0 to 3, 5 and 7, each for two steps, so the
	 * die image needs at least eight frames.
	 */
	public int[] huhn1seq_die = { 0, 0, 1, 1, 2, 2, 3, 3, 5, 5, 7, 7 };
	public Huhn huhn2;
	public int[] huhn2seq = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7,
			8, 8, 9, 9 };
	public int[] huhn2seq_die = { 0, 0, 1, 1, 2, 2, 3, 3, 5, 5, 7, 7 };
	public Huhn huhn3;
	public int[] huhn3seq = { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7,
			8, 8, 9, 9 };
	public int[] huhn3seq_die = { 0, 0, 1, 1, 2, 2, 3, 3, 5, 5, 7, 7 };

	/**
	 * Builds the creatures. Every sprite and layer used by setLevel is created lazily by its
	 * getter in updateLayerManagerForLm.
	 */
	public SpringGameDesign(GameScreen gameScreen) throws IOException {
		// The hidden chickens stay at fixed places: in the car, in the house door, in the flower
		// bush and in the oil drum. Their frame size, 24x28, must match how their images are cut.
		huhn_in_car = new Bighuhn(getHuhnincarImg(), 24, 28, huhn_inseq,
				huhn_inseqdie);
		// Each x lies over its scenery: 714 is within the car's 698 to 754, 820 within the house's
		// 760 to 930, and 1120 on the ground piece that starts at 980.
		huhn_in_car.setState(0, 714, 146);
		huhn_in_door = new Bighuhn(getHuhnindoorImg(), 24, 28, huhn_inseq,
				huhn_inseqdie);
		huhn_in_door.setState(0, 820, 168);
		huhn_in_flower = new Bighuhn(getHuhninflowerImg(), 24, 28, huhn_inseq,
				huhn_inseqdie);
		huhn_in_flower.setState(0, 1120, 128);
		huhn_in_oil = new Bighuhn(getHuhninoilImg(), 24, 28, huhn_inseq,
				huhn_inseqdie);
		huhn_in_oil.setState(0, 288, 100);

		// The big chicken appears at a random x inside the current view, at height 145.
		bighuhn = new Bighuhn(getBighuhn(), 75, 89, bighuhnseq, bighuhnseq_die);
		// viewPortX is read once here, so the first x is chosen inside the view as it stands when
		// the scene is built.
		bighuhn.setState(145, 0, gameScreen.viewPortX, gameScreen.getWidth());

		// Both windmill images and the 42x37 blade frames are the ones the autumn windmills use.
		coixay = new Windmill(getCoixayImage(), getCanhquatImage(), 42, 37);
		// The tower at x 1232 stands on layer16, the last ground piece, which runs from x 980 to
		// 1390.
		coixay.coixay.setPosition(1232, 40);

		// Leaf.setStateMove sets up to ten slots by index, so max must be at least 10. The leaves
		// wait above the screen around the tree at x 405 to 485.
		la = new Leaf(20, getLaImage(), 24, 24, la_seq, la_seqdie);
		// All leaves start at x 445, the middle of the 80 pixel wide tree at 405 (405 + 80 / 2).
		for (int i = 0; i < la.max; i++) {
			la.setState(i, 445, 50);
		}

		// The three chicken groups use frames of 50x47, 35x33 and 20x19; their die images are
		// twice as tall. The heights 200, 150 and 80 match the ones Bunhin_Huhn respawns with.
		huhn1 = new Huhn(gameScreen, 6, getHuhn1Image(), 50, 47, huhn1seq, 3,
				getHuhn1DieImage(), 50, 100, huhn1seq_die);
		for (int i = 0; i < huhn1.maxhuhn; i++) {
			huhn1.setState(i, 200);
		}
		huhn2 = new Huhn(gameScreen, 5, getHuhn2Image(), 35, 33, huhn2seq, 2,
				getHuhn2DieImage(), 35, 70, huhn2seq_die);
		for (int i = 0; i < huhn2.maxhuhn; i++) {
			huhn2.setState(i, 150);
		}
		huhn3 = new Huhn(gameScreen, 4, getHuhn3Image(), 20, 19, huhn3seq, 1,
				getHuhn3DieImage(), 20, 40, huhn3seq_die);
		for (int i = 0; i < huhn3.maxhuhn; i++) {
			huhn3.setState(i, 80);
		}
	}

	/**
	 * This method initializes layer1
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1() throws IOException {
		if (layer1 == null) {
			// Image.createImage throws IOException when the resource is absent or cannot be read.
			// Every getter passes that on and leaves its field null, so the next call tries again.
			layer1 = Image.createImage("/imgSpring/layer1.png");
		}
		return layer1;
	}

	/**
	 * This method initializes layer11, the tree. GameScreen shakes leaves loose when a shot hits
	 * it, and a leaf still over it cannot be collected.
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer11() throws IOException {
		if (layer11 == null) {
			// TiledLayer needs the image width and height to be whole multiples of the tile size,
			// here 80 and 240; otherwise the constructor throws IllegalArgumentException.
			layer11 = new TiledLayer(1, 1, getLayer1(), 80, 240);
			// Tile index 1 is the image's top-left tile; 0 would leave the cell empty.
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
			layer1_2 = Image.createImage("/imgSpring/layer1-2.png");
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
			layer12 = new TiledLayer(1, 1, getLayer1_2(), 405, 105);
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
			layer1_3 = Image.createImage("/imgSpring/layer1-3.png");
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
			layer13 = new TiledLayer(1, 1, getLayer1_3(), 285, 85);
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
	 * This method initializes layer1_4
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_4() throws IOException {
		if (layer1_4 == null) {
			layer1_4 = Image.createImage("/imgSpring/layer1-4.png");
		}
		return layer1_4;
	}

	/**
	 * This method initializes layer14, the house with the door chicken
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer14() throws IOException {
		if (layer14 == null) {
			layer14 = new TiledLayer(1, 1, getLayer1_4(), 170, 190);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer14.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer14;
	}

	/**
	 * This method initializes layer1_5
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_5() throws IOException {
		if (layer1_5 == null) {
			layer1_5 = Image.createImage("/imgSpring/layer1-5.png");
		}
		return layer1_5;
	}

	/**
	 * This method initializes layer15, the wall that takes the bullet holes
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer15() throws IOException {
		if (layer15 == null) {
			layer15 = new TiledLayer(1, 1, getLayer1_5(), 50, 240);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer15.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer15;
	}

	/**
	 * This method initializes layer1_6
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer1_6() throws IOException {
		if (layer1_6 == null) {
			layer1_6 = Image.createImage("/imgSpring/layer1-6.png");
		}
		return layer1_6;
	}

	/**
	 * This method initializes layer16
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer16() throws IOException {
		if (layer16 == null) {
			layer16 = new TiledLayer(1, 1, getLayer1_6(), 410, 150);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer16.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer16;
	}

	/**
	 * This method initializes layer2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer2() throws IOException {
		if (layer2 == null) {
			layer2 = Image.createImage("/imgSpring/layer2.png");
		}
		return layer2;
	}

	/**
	 * This method initializes layer21
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer21() throws IOException {
		if (layer21 == null) {
			layer21 = new TiledLayer(1, 1, getLayer2(), 405, 165);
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
	 * This method initializes layer2_2
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer2_2() throws IOException {
		if (layer2_2 == null) {
			layer2_2 = Image.createImage("/imgSpring/layer2-2.png");
		}
		return layer2_2;
	}

	/**
	 * This method initializes layer22, the building the snail waits behind
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer22() throws IOException {
		if (layer22 == null) {
			layer22 = new TiledLayer(1, 1, getLayer2_2(), 115, 210);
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
	 * This method initializes layer2_3
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer2_3() throws IOException {
		if (layer2_3 == null) {
			layer2_3 = Image.createImage("/imgSpring/layer2-3.png");
		}
		return layer2_3;
	}

	/**
	 * This method initializes layer23
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer23() throws IOException {
		if (layer23 == null) {
			layer23 = new TiledLayer(1, 1, getLayer2_3(), 150, 140);
			int[][] tiles = { { 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 1; j++) {
					layer23.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer23;
	}

	/**
	 * This method initializes layer3
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer3() throws IOException {
		if (layer3 == null) {
			layer3 = Image.createImage("/imgSpring/layer3.png");
		}
		return layer3;
	}

	/**
	 * This method initializes layer31
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer31() throws IOException {
		if (layer31 == null) {
			// Three cells repeat one 465x110 tile, so the far hills are 1395 pixels wide and cover
			// the view up to its rightmost x of 1150 plus a 240 wide screen.
			layer31 = new TiledLayer(3, 1, getLayer3(), 465, 110);
			int[][] tiles = { { 1, 1, 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 3; j++) {
					layer31.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer31;
	}

	/**
	 * This method initializes layer4
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLayer4() throws IOException {
		if (layer4 == null) {
			layer4 = Image.createImage("/imgSpring/layer4.png");
		}
		return layer4;
	}

	/**
	 * This method initializes layer41
	 * 
	 * @return javax.microedition.lcdui.game.TiledLayer
	 * @throws IOException
	 */
	public TiledLayer getLayer41() throws IOException {
		if (layer41 == null) {
			// The sky, three cells of one 465x130 tile like layer31.
			layer41 = new TiledLayer(3, 1, getLayer4(), 465, 130);
			int[][] tiles = { { 1, 1, 1 } };
			for (int i = 0; i < 1; i++) {
				for (int j = 0; j < 3; j++) {
					layer41.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer41;
	}

	/**
	 * add vao layer manager + lay monster
	 * 
	 * @throws IOException
	 */
	public void updateLayerManagerForLm(LayerManager lm, int level)
			throws IOException {
		// LayerManager draws the first appended layer on top, so this runs from front to back:
		// huhn1 in front of everything, then the targets, the front scenery, huhn2, the middle
		// scenery, huhn3 and the sky. The front and middle scenery follow the outlines that
		// GameScreen's checkCollisedhuhn2 and checkCollisedhuhn3 test for stage 1.
		for (int i = 0; i < huhn1.maxhuhn; i++) {
			lm.append(huhn1.huhn[i]);
		}
		lm.append(bighuhn.bighuhn);

		// The leaves come after the big chicken and before the bullet holes, so a falling leaf is
		// drawn over the holes and every target behind them.
		for (int i = 0; i < la.max; i++) {
			lm.append(la.la[i]);
		}

		// The bullet holes are hidden by getBullethold; GameScreen shows them one by one on the
		// wall of layer15.
		for (int i = 0; i < 30; i++) {
			// The first call to getBullethold creates all thirty sprites. Later calls only return
			// the same array.
			lm.append(getBullethold()[i]);
		}

		// GameScreen hits the car through a fixed box (x 695 to 735, y 170 to 190 for the
		// crosshair corner), so the car sits where that box lands on it. Its chicken rises above
		// the roof, clear of that box.
		lm.append(huhn_in_car.bighuhn);
		// With its 56x32 frame, the car covers x 698 to 754 and y 172 to 204.
		getCars().setPosition(698, 172);
		getCars().setVisible(true);
		lm.append(getCars());

		lm.append(huhn_in_door.bighuhn);
		// Eight flowers in a row in front of the house, 16 pixels apart.
		for (int i = 0; i < 8; i++) {
			// The row runs from x 772 to 898 (772 + 16 * 7 + 14), inside the house's 760 to 930.
			// At y 204 the flowers end at 224.
			getFlowers()[i].setPosition(772 + 16 * i, 204);
			lm.append(getFlowers()[i]);
		}
		lm.append(huhn_in_oil.bighuhn);
		lm.append(huhn_in_flower.bighuhn);

		getHuhnbeehive().setPosition(727, 80);
		lm.append(getHuhnbeehive());

		// GameScreen's hat box is x 1050 to 1060, y 100 to 105 for the crosshair corner, which
		// lands on the top of this sprite.
		getScarerows().setPosition(1052, 104);
		lm.append(getScarerows());

		// Blades are appended before the tower, so they are drawn in front of it.
		for (int i = 0; i < 4; i++) {
			// Four blades, the same count that setVisibleCoixay loops over.
			lm.append(coixay.canhquat[i]);
		}
		lm.append(coixay.coixay);

		// Front scenery: the tree at x 405, the low hill from x 0 to 405, the ground from 485 to
		// 770, the house at 760, the wall at 930 and the ground from 980 on.
		getLayer11().setPosition(405, 0);
		getLayer11().setVisible(true);
		lm.append(getLayer11());
		// 135 + 105 = 240. Like every front and middle scenery piece, this one ends on the bottom
		// edge of the 240 high world.
		getLayer12().setPosition(0, 135);
		getLayer12().setVisible(true);
		lm.append(getLayer12());
		// 155 + 85 = 240. The piece runs from x 485 to 770, so the house at 760 overlaps its end.
		getLayer13().setPosition(485, 155);
		getLayer13().setVisible(true);
		lm.append(getLayer13());
		// 50 + 190 = 240. The house runs from x 760 to 930, where the wall starts.
		getLayer14().setPosition(760, 50);
		getLayer14().setVisible(true);
		lm.append(getLayer14());
		// The wall is full height and covers x 930 to 980, where the next ground piece begins.
		getLayer15().setPosition(930, 0);
		getLayer15().setVisible(true);
		lm.append(getLayer15());
		// 90 + 150 = 240. This piece runs from x 980 to 1390.
		getLayer16().setPosition(980, 90);
		getLayer16().setVisible(true);
		lm.append(getLayer16());

		for (int i = 0; i < huhn2.maxhuhn; i++) {
			lm.append(huhn2.huhn[i]);
		}

		// The signpost spans the three board boxes GameScreen tests, x 3 to 212 and y 54 to 130
		// for the crosshair corner.
		getSignpost().setPosition(10, 52);
		getSignpost().setVisible(true);
		lm.append(getSignpost());

		// The apple lies right of the building; the snail waits behind the building, right of the
		// box GameScreen counts shots in (x 510 to 515, y 137 to 145 for the crosshair corner),
		// so those shots do not hit it. It crawls right, out from behind the building, to the
		// apple.
		getApples().setPosition(630, 136);
		lm.append(getApples());
		// 30 + 210 = 240. The building covers x 495 to 610, where layer23 starts.
		getLayer22().setPosition(495, 30);
		getLayer22().setVisible(true);
		lm.append(getLayer22());
		// From x 532 the snail has 98 pixels to crawl to the apple at 630. The building hides it
		// until it passes x 610.
		getSnail().setPosition(532, 140);
		lm.append(getSnail());
		// 75 + 165 = 240. This hill covers x 0 to 405 behind the low hill layer12.
		getLayer21().setPosition(0, 75);
		getLayer21().setVisible(true);
		lm.append(getLayer21());
		// 100 + 140 = 240. Covering x 610 to 760 closes the gap between the building and the
		// house.
		getLayer23().setPosition(610, 100);
		getLayer23().setVisible(true);
		lm.append(getLayer23());

		for (int i = 0; i < huhn3.maxhuhn; i++) {
			lm.append(huhn3.huhn[i]);
		}

		// The far hills and the sky are appended last, so they paint behind every other layer.
		getLayer31().setPosition(0, 130);
		getLayer31().setVisible(true);
		lm.append(getLayer31());
		getLayer41().setPosition(0, 0);
		getLayer41().setVisible(true);
		lm.append(getLayer41());

		// Visibility is applied only after every sprite exists, because the setVisible helpers
		// reach the sprites through their getters.
		setLevel(level);
	}

	/**
	 * This method initializes car
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getCar() throws IOException {
		if (car == null) {
			car = Image.createImage("/imgSpring/car.png");
		}
		return car;
	}

	/**
	 * This method initializes cars
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getCars() throws IOException {
		if (cars == null) {
			// carsseq reaches frame 4, so the car image needs at least five 56x32 frames.
			// setFrameSequence throws ArrayIndexOutOfBoundsException for a frame the image lacks.
			cars = new Sprite(getCar(), 56, 32);
			cars.setFrameSequence(carsseq);
		}
		return cars;
	}

	/**
	 * This method initializes huhnbeehiveImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHuhnbeehiveImg() throws IOException {
		if (huhnbeehiveImg == null) {
			huhnbeehiveImg = Image.createImage("/imgSpring/huhn-beehive.png");
		}
		return huhnbeehiveImg;
	}

	/**
	 * This method initializes huhnbeehive
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getHuhnbeehive() throws IOException {
		if (huhnbeehive == null) {
			// Frames 0 to 5 are the chicken looking out of the hive, 6 to 9 its fall.
			huhnbeehive = new Sprite(getHuhnbeehiveImg(), 32, 40);
			// The two sequences use frames 0 to 9, so the image needs ten 32x40 frames.
			huhnbeehive.setFrameSequence(huhnbeehiveseq);
		}
		return huhnbeehive;
	}

	/**
	 * This method initializes apple
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getApple() throws IOException {
		if (apple == null) {
			apple = Image.createImage("/imgSpring/apple.png");
		}
		return apple;
	}

	/**
	 * This method initializes apples
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getApples() throws IOException {
		if (apples == null) {
			// applesseq reaches frame 3, so the apple image needs at least four 16x18 frames.
			apples = new Sprite(getApple(), 16, 18);
			apples.setFrameSequence(applesseq);
		}
		return apples;
	}

	/**
	 * This method initializes snailImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getSnailImg() throws IOException {
		if (snailImg == null) {
			snailImg = Image.createImage("/imgSpring/snail.png");
		}
		return snailImg;
	}

	/**
	 * This method initializes snail
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getSnail() throws IOException {
		if (snail == null) {
			// Frames 0 to 3 crawl, 4 and 5 are the shot snail.
			snail = new Sprite(getSnailImg(), 20, 14);
			// snailseqdie uses frames 4 and 5, so the image needs six 20x14 frames.
			snail.setFrameSequence(snailseq001);
		}
		return snail;
	}

	/**
	 * This method initializes scarecrow
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getScarecrow() throws IOException {
		if (scarecrow == null) {
			scarecrow = Image.createImage("/imgSpring/scarecrow.png");
		}
		return scarecrow;
	}

	/**
	 * This method initializes scarerows
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getScarerows() throws IOException {
		if (scarerows == null) {
			// scarecrowsseq001 reaches frame 4, so the image needs five 30x60 frames.
			scarerows = new Sprite(getScarecrow(), 30, 60);
			scarerows.setFrameSequence(scarecrowsseq001);
		}
		return scarerows;
	}

	/**
	 * This method initializes signpostImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getSignpostImg() throws IOException {
		if (signpostImg == null) {
			signpostImg = Image.createImage("/imgSpring/signpost.png");
		}
		return signpostImg;
	}

	/**
	 * This method initializes signpost
	 * 
	 * @return javax.microedition.lcdui.game.Sprite
	 * @throws IOException
	 */
	public Sprite getSignpost() throws IOException {
		if (signpost == null) {
			// Two 216x92 frames and no frame sequence, so GameScreen's setFrame(0) and setFrame(1)
			// pick the image's frames directly.
			signpost = new Sprite(getSignpostImg(), 216, 92);
		}
		return signpost;
	}

	/**
	 * This method initializes flowerImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getFlowerImg() throws IOException {
		if (flowerImg == null) {
			flowerImg = Image.createImage("/imgSpring/flower.png");
		}
		return flowerImg;
	}

	/**
	 * This method initializes flowers
	 * 
	 * @return javax.microedition.lcdui.game.Sprite[]
	 * @throws IOException
	 */
	public Sprite[] getFlowers() throws IOException {
		// Fills only the empty slots, so repeated calls keep the same eight sprites, all sharing
		// one image: frame 0 is the flower, 1 to 4 its fall.
		for (int i = 0; i < 8; i++) {
			if (flowers[i] == null) {
				flowers[i] = new Sprite(getFlowerImg(), 14, 20);
				// A one-entry sequence keeps nextFrame on frame 0. flower_seqdie uses frames 1 to
				// 4, so the image needs five 14x20 frames.
				flowers[i].setFrameSequence(flowerseq);
			}
		}
		return flowers;
	}

	/**
	 * This method initializes bulletholdImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getBulletholdImg() throws IOException {
		if (bulletholdImg == null) {
			bulletholdImg = Image.createImage("/imgSpring/bullethole.png");
		}
		return bulletholdImg;
	}

	/**
	 * This method initializes bullethold
	 * 
	 * @return javax.microedition.lcdui.game.Sprite[]
	 * @throws IOException
	 */
	public Sprite[] getBullethold() throws IOException {
		// Thirty holes, the most GameScreen places. Each starts hidden; GameScreen puts it 5
		// pixels right and down of the crosshair corner, so a 14x14 hole is centred on the aim.
		for (int i = 0; i < 30; i++) {
			if (bullethold[i] == null) {
				// With no frame size given, the whole image is a single frame.
				bullethold[i] = new Sprite(getBulletholdImg());
				bullethold[i].setVisible(false);
			}
		}
		return bullethold;
	}

	/**
	 * This method initializes huhnincarImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHuhnincarImg() throws IOException {
		if (huhnincarImg == null) {
			huhnincarImg = Image.createImage("/imgSpring/huhn-in-car.png");
		}
		return huhnincarImg;
	}

	/**
	 * This method initializes huhnindoorImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHuhnindoorImg() throws IOException {
		if (huhnindoorImg == null) {
			huhnindoorImg = Image.createImage("/imgSpring/huhn-in-door.png");
		}
		return huhnindoorImg;
	}

	/**
	 * This method initializes huhninflowerImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHuhninflowerImg() throws IOException {
		if (huhninflowerImg == null) {
			huhninflowerImg = Image.createImage("/imgSpring/huhn-in-flower.png");
		}
		return huhninflowerImg;
	}

	/**
	 * This method initializes huhninoilImg
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getHuhninoilImg() throws IOException {
		if (huhninoilImg == null) {
			huhninoilImg = Image.createImage("/imgSpring/huhn-in-oil.png");
		}
		return huhninoilImg;
	}

	/**
	 * This method initializes bighuhnImg from the shared big chicken image
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getBighuhn() throws IOException {
		if (bighuhnImg == null) {
			// Unlike the scenery, the big chicken, windmill, leaf and chicken-group images load
			// from /img rather than /imgSpring.
			bighuhnImg = Image.createImage("/img/bigbird.png");
		}
		return bighuhnImg;
	}

	/**
	 * This method initializes coixay_img
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getCoixayImage() throws IOException {
		if (coixay_img == null) {
			coixay_img = Image.createImage("/img/coixay.png");
		}
		return coixay_img;
	}

	/**
	 * This method initializes canhquat_img
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getCanhquatImage() throws IOException {
		if (canhquat_img == null) {
			canhquat_img = Image.createImage("/img/canhquat1.png");
		}
		return canhquat_img;
	}

	/**
	 * This method initializes la_img
	 * 
	 * @return javax.microedition.lcdui.Image
	 * @throws IOException
	 */
	public Image getLaImage() throws IOException {
		if (la_img == null) {
			la_img = Image.createImage("/img/la.png");
		}
		return la_img;
	}

	public Image getHuhn1Image() throws IOException {
		if (huhn1Img == null) {
			huhn1Img = Image.createImage("/img/bird1.png");
		}
		return huhn1Img;
	}

	public Image getHuhn2Image() throws IOException {
		if (huhn2Img == null) {
			huhn2Img = Image.createImage("/img/bird2.png");
		}
		return huhn2Img;
	}

	public Image getHuhn3Image() throws IOException {
		if (huhn3Img == null) {
			huhn3Img = Image.createImage("/img/bird3.png");
		}
		return huhn3Img;
	}

	public Image getHuhn1DieImage() throws IOException {
		if (huhn1ImgDie == null) {
			huhn1ImgDie = Image.createImage("/img/birddie1.png");
		}
		return huhn1ImgDie;
	}

	public Image getHuhn2DieImage() throws IOException {
		if (huhn2ImgDie == null) {
			huhn2ImgDie = Image.createImage("/img/birddie2.png");
		}
		return huhn2ImgDie;
	}

	public Image getHuhn3DieImage() throws IOException {
		if (huhn3ImgDie == null) {
			huhn3ImgDie = Image.createImage("/img/birddie3.png");
		}
		return huhn3ImgDie;
	}

	/**
	 * visible cho huhn_in_car
	 * 
	 * @param b
	 */
	private void setVisibleHuhnInCar(boolean b) {
		// Bighuhn.setState shows the sprite again from isVisible on every respawn, so a hidden
		// chicken stays hidden.
		huhn_in_car.isVisible = b;
		huhn_in_car.bighuhn.setVisible(b);
	}

	/**
	 * visible cho huhn_in_door
	 * 
	 * @param b
	 */
	private void setVisibleHuhnInDoor(boolean b) {
		huhn_in_door.isVisible = b;
		huhn_in_door.bighuhn.setVisible(b);
	}

	/**
	 * visible cho huhn_in_flower
	 * 
	 * @param b
	 */
	private void setVisibleHuhnInFlower(boolean b) {
		huhn_in_flower.isVisible = b;
		huhn_in_flower.bighuhn.setVisible(b);
	}

	/**
	 * visible cho huhn_in_oil
	 * 
	 * @param b
	 */
	private void setVisibleHuhnInOil(boolean b) {
		huhn_in_oil.isVisible = b;
		huhn_in_oil.bighuhn.setVisible(b);
	}

	/**
	 * visible cho bighuhn
	 * 
	 * @param b
	 */
	private void setVisibleBighuhn(boolean b) {
		bighuhn.isVisible = b;
		bighuhn.bighuhn.setVisible(b);
	}

	/**
	 * visible cho coi xay
	 * 
	 * @param b
	 */
	private void setVisibleCoixay(boolean b) {
		coixay.isVisible = b;
		// The tower and its four blades are shown and hidden together with the flag.
		coixay.coixay.setVisible(b);
		for (int i = 0; i < 4; i++) {
			coixay.canhquat[i].setVisible(b);
		}
	}

	/**
	 * visible cho scarecrow
	 * 
	 * @param b
	 * @throws IOException
	 */
	private void setVisibleScarecrow(boolean b) throws IOException {
		scarecrow_isVisible = b;
		getScarerows().setVisible(b);
	}

	/**
	 * visible cho huhnbeehive
	 * 
	 * @param b
	 * @throws IOException
	 */
	private void setVisibleHuhnbeehive(boolean b) throws IOException {
		// GameScreen has no flag for the hive; a hidden sprite cannot be hit.
		getHuhnbeehive().setVisible(b);
	}

	/**
	 * visible cho snail va apple
	 * 
	 * @param b
	 * @throws IOException
	 */
	private void setVisibleSnail(boolean b) throws IOException {
		// The apple only matters as the snail's goal, so both are shown and hidden together.
		snail_isVisible = b;
		getSnail().setVisible(b);
		getApples().setVisible(b);
	}

	/**
	 * visible cho flowers
	 * 
	 * @param b
	 * @throws IOException
	 */
	private void setVisibleFlower(boolean b) throws IOException {
		flower_isVisible = b;
		for (int i = 0; i < 8; i++) {
			getFlowers()[i].setVisible(b);
		}
	}

	/**
	 * xet level cho spring
	 */
	public void setLevel(int level) throws IOException {
		// The chickens, the car, the signpost, the tree with its leaves and the wall with its
		// bullet holes are on every level. Flowers are shown only on the levels GameScreen scores
		// them on (1, 3 and 6 to 10, as the buds, new flowers and flowers tips). The other targets
		// add up level by level: 2 the car and door chickens, 3 the flower chicken, 4 the oil
		// chicken and the windmill, 5 the scarecrow, 6 the beehive chicken, 7 the snail and its
		// apple, and 8 to 10 the big chicken. Any other level value changes no visibility.
		if (level == 1) {
			// Every branch sets all ten target groups, so moving between any two levels from 1 to
			// 10 leaves nothing showing from the earlier level.
			setVisibleFlower(true);
			setVisibleHuhnInCar(false);
			setVisibleHuhnInDoor(false);
			setVisibleHuhnInFlower(false);
			setVisibleHuhnInOil(false);
			setVisibleCoixay(false);
			setVisibleScarecrow(false);
			setVisibleHuhnbeehive(false);
			setVisibleSnail(false);
			setVisibleBighuhn(false);

		} else if (level == 2) {
			setVisibleFlower(false);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(false);
			setVisibleHuhnInOil(false);
			setVisibleCoixay(false);
			setVisibleScarecrow(false);
			setVisibleHuhnbeehive(false);
			setVisibleSnail(false);
			setVisibleBighuhn(false);

		} else if (level == 3) {
			setVisibleFlower(true);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(true);
			setVisibleHuhnInOil(false);
			setVisibleCoixay(false);
			setVisibleScarecrow(false);
			setVisibleHuhnbeehive(false);
			setVisibleSnail(false);
			setVisibleBighuhn(false);

		} else if (level == 4) {
			setVisibleFlower(false);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(true);
			setVisibleHuhnInOil(true);
			setVisibleCoixay(true);
			setVisibleScarecrow(false);
			setVisibleHuhnbeehive(false);
			setVisibleSnail(false);
			setVisibleBighuhn(false);

		} else if (level == 5) {
			setVisibleFlower(false);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(true);
			setVisibleHuhnInOil(true);
			setVisibleCoixay(true);
			setVisibleScarecrow(true);
			setVisibleHuhnbeehive(false);
			setVisibleSnail(false);
			setVisibleBighuhn(false);

		} else if (level == 6) {
			setVisibleFlower(true);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(true);
			setVisibleHuhnInOil(true);
			setVisibleCoixay(true);
			setVisibleScarecrow(true);
			setVisibleHuhnbeehive(true);
			setVisibleSnail(false);
			setVisibleBighuhn(false);

		} else if (level == 7) {
			setVisibleFlower(true);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(true);
			setVisibleHuhnInOil(true);
			setVisibleCoixay(true);
			setVisibleScarecrow(true);
			setVisibleHuhnbeehive(true);
			setVisibleSnail(true);
			setVisibleBighuhn(false);

		} else if (level == 8 || level == 9 || level == 10) {
			// Levels 8, 9 and 10 show the same set of targets.
			setVisibleFlower(true);
			setVisibleHuhnInCar(true);
			setVisibleHuhnInDoor(true);
			setVisibleHuhnInFlower(true);
			setVisibleHuhnInOil(true);
			setVisibleCoixay(true);
			setVisibleScarecrow(true);
			setVisibleHuhnbeehive(true);
			setVisibleSnail(true);
			setVisibleBighuhn(true);

		}
	}

	/**
	 * Clears cached images, layers and sprites so later getters reload them from resources. The
	 * three chicken groups destroy their own sprites before their references are dropped, so
	 * Destroy must not be called twice, as huhn1 is null the second time.
	 */
	public void Destroy() {
		// Only this object's references are cleared. A LayerManager these layers were appended to
		// still holds them until they are removed there. The Bighuhn, Windmill and Leaf objects
		// keep their sprites; only their image fields are cleared.
		layer1 = null;
		layer11 = null;
		layer1_2 = null;
		layer12 = null;
		layer1_3 = null;
		layer13 = null;
		layer1_4 = null;
		layer14 = null;
		layer1_5 = null;
		layer15 = null;
		layer1_6 = null;
		layer16 = null;
		layer2 = null;
		layer21 = null;
		layer2_2 = null;
		layer22 = null;
		layer2_3 = null;
		layer23 = null;
		layer3 = null;
		layer31 = null;
		layer4 = null;
		layer41 = null;
		car = null;
		cars = null;
		huhnbeehiveImg = null;
		huhnbeehive = null;
		apple = null;
		apples = null;
		snailImg = null;
		snail = null;
		scarecrow = null;
		scarerows = null;
		signpostImg = null;
		signpost = null;
		flowerImg = null;
		// The arrays are emptied slot by slot rather than replaced, so getFlowers and
		// getBullethold build fresh sprites into the same arrays.
		for (int i = 0; i < 8; i++) {
			flowers[i] = null;
		}
		bulletholdImg = null;
		for (int i = 0; i < 30; i++) {
			bullethold[i] = null;
		}
		huhnincarImg = null;
		huhnindoorImg = null;
		huhninflowerImg = null;
		huhninoilImg = null;
		bighuhnImg = null;
		coixay_img = null;
		canhquat_img = null;
		la_img = null;
		huhn1Img = null;
		huhn1ImgDie = null;
		// Each group frees its own sprites before its field is dropped. updateLayerManagerForLm
		// reads huhn1.maxhuhn, so it cannot run on this object after Destroy.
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
	}
}
