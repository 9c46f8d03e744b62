/*
 * Builds and holds the summer stage of a MIDP game: sprite-sheet images loaded on demand, wrapped
 * in TiledLayers and Sprites, plus creature objects (Bighuhn, Huhn, FlyObject, FlySummerObject,
 * StoneObj) created in the constructor. updateLayerManagerForLm appends all of them to a
 * LayerManager in a fixed order, which sets their paint depth, and then calls setLevel to choose
 * which creatures show for the given level. Each getter caches what it builds in a field, so
 * repeated calls hand back the same object. The constructor must run before
 * updateLayerManagerForLm, which reads the creature objects it made. Destroy drops most cached
 * images and layers.
 */
package com.rennovel.game;

import com.rennovel.screen.GameScreen;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public final class SummerGameDesign {

	/**
	 * Shared by layer41 and layer43, so the PNG is read once even though two tiled layers draw it.
	 */
	private Image layer4_2;
	private TiledLayer layer41;
	private Image layer4;
	private TiledLayer layer42;
	private TiledLayer layer43;

	private Image layer3_2;
	private TiledLayer layer32;
	private Image  layer3;
	private TiledLayer layer31;

	private Image layer2;
	private TiledLayer layer21;

	private Image layer2_2;
	private TiledLayer layer22;

	private Image layer2_3;
	private TiledLayer layer23;
	private Image layer1;
	private TiledLayer layer11;

	private Image layer1_2;
	private TiledLayer layer12;

	private Image layer1_3;
	private TiledLayer layer13;
	
	private Image layer0;
	private TiledLayer layer;

	private Image boatImg;
	private Sprite boats;
	/**
	 * Frame sequences index the frames that Sprite cuts from the sheet at the frame size given to
	 * it; every entry must be below the sheet's frame count, or setFrameSequence throws. Doubled
	 * entries hold a frame for two nextFrame calls, so boatseq shows frames 0 to 4 over ten steps.
	 */
	public int boatseq[] = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
	public int boatseqdie[] = {5, 6, 6, 7, 7, 8, 8, 9, 9};	
	public boolean boat_isVisible;
	public boolean  boat_isDie;
	public boolean  boat_isChange;

	public Bighuhn habit;
	private Image habitImg;
	/**
	 * Handed to the Bighuhn constructor together with habitseqdie; the live sequence walks the
	 * sheet in steps of three and back again.
	 */
	public int habitseq[] = {0, 0, 3, 3, 6, 6, 9, 9, 12, 12, 15,15,
			1, 1, 4, 4, 7, 7, 10, 10, 13, 13, 16, 16, 13,13,10,10,7,7,4,4,
			7,7,10,10,13,13,16,16,13,13,10,10,7,7,4,4,7,7,13, 13, 16,16,
			9, 9, 6, 6, 3, 3, 0, 0};
	public int habitseqdie[] = {2, 2, 5, 5, 8, 8, 11, 11, 14, 14 ,17,17};
	public Bighuhn hedgehog;
	private Image HedgehogImg;
	public int hedgehogseq[] = {0, 0, 2, 2, 4, 4, 6, 6, 8, 8, 10,10, 12,12,
			10, 10, 8,8,6,6,4,4,8,8,10,10,12,12,10,10,8,8,6,6,4,4,6,6,8,8,
			10,10,12,12,8,8,6,6,4,4,2,2,0,0};
	public int hedgehogseqdie[] = {14,14,16,16,18,18,1,1,3,3,5,5,7,7,9,9,11,11,13,13,15,15,17,17,19,19};

	private Image Hot_Air_BalloonImg;
	public int hotairballonseq[] = {0, 0};
	public int hotairballonseqdie[] = {1, 1, 2, 2, 3,3,4,4};
	public Bighuhn marzipan;
	public int marzipan_v = -5;
	private Image MarzipanImg;
	public int marzipanseq[] = {1, 1, 3,3, 5,5, 7,7, 9,9, 11,11, 13,13, 15,15, 17,17, 19,19, 21,21,
			19,19, 17,17, 21,21, 19,19, 21,21, 19,19, 21,21, 19,19, 21,21, 19,19, 21,21,
			19,19, 21,21, 19,19, 17,17,	15,15, 13,13, 11,11, 9,9, 7,7,5,5, 3,3,  1,1};
	public int marzipanseqdie[] = {0,0, 2,2, 4,4, 6,6, 8,8, 10,10, 12,12, 14,14, 16,16, 18,18, 20,20};
	public Bighuhn moorfrosh;
	private Image MoorfroshImg;
	/**
	 * Unlike most sequences here, each frame appears once, so this animation advances a new frame
	 * on every step.
	 */
	public int moorfroshseq[] = {0,3,6,9,12,15,18,1,4,7,10,13,16,19,
			16,13,10,7,4,1,4,7,10,16,19,16,13,10,7,4,1,18,15,12,9,6,3,0,};
	public int moorfroshseqdie[] = {2,2,5,5,8,8,11,11,14,14};

	private Image palm_treeImg;
	private Sprite plamtree;
	public int plamtreeseq[] = {0,1,2,3,0};
	
	private Image picnicImg;
	private Sprite picnic;
	public int picnicseq[] = {0,0, 1,1, 2,2, 3,3, 4,4, 5,5, 6,6, 7,7, 8,8, 9};
	public boolean picnic_isVisible;
	public boolean picnic_isDie;
    public FlySummerObject pollen;
	private Image pollenImg;
	public int pollenseq[] = {0,0,0,1,1,1,2,2,2};
	
	private Image sharkImg;
	private Sprite shark;
	public int sharkseq[] = { 5,5,5,3,3,3,1,1,1,0,0,2,2,4,4,
			0,0,2,2,4,4,0,0,2,2,4,4,0,0,2,2,4,4,0,0,2,2,4,4,
			0,0,2,2,4,4,1,1,1,3,3,3,5,5,5};
	public boolean shak_isVisible;
	public boolean shak_isDie;
	public int shak_temp;

	private Image waterImg;
	private Sprite water;
	public int waterseq[] = {0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5};

	private Image ShipkillerImg;
	private Sprite shipkiller;
	public int shipkillerseq[] = {0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7,8,8,8,9,9,9};
	public int shipkillerseqdie[] = {9,9,9,10,10,10,11,11,11};
	public boolean shipkeller_isVisible;
	public boolean shipkiller_isDie;
	public boolean shipkiller_isChange;

	private Image WoodpeckerImg;
	private Sprite woodpecker;
	public int woodpeckerseq[] = {0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7,8,8};
	public int woodpeckerseqdie[] = {9};
	public boolean woodpecker_isVisible;
	public boolean woodpecker_isDie;
	public boolean woodpecker_isChange;
	public int woodpecker_v = -5;

	private Image fishImg;
	private Sprite fish;
	public int fishseq[] = {0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,
			0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,
			0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4,
			0,0,0,0,1,1,1,1,2,2,2,2,3,3,3,3,4,4,4,4};
	public boolean fish_isVisible;
	public boolean fish_isDie;	
	public int fish_temp;

	public FlyObject hotairballon;
	public StoneObj stone;
	private Image stoneImg;
	public int stoneseq[] = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6};

	/**
	 * Four leaf images back eight leaf sprites, two sprites per image (see getLa); la_isDie keeps
	 * one flag per sprite, so its length must stay equal to la's.
	 */
	private Image[] laImg = new Image[4];
	private Sprite[] la = new Sprite[8];
	public boolean[] la_isDie = new boolean[8];

	public Image huhn1Img;
	public Image huhn1ImgDie;
	public Image huhn2Img;
	public Image huhn2ImgDie;
	public Image huhn3Img;
	public Image huhn3ImgDie;

	public Huhn huhn1;
	public int huhn1seq[] = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9};	
	public int huhn1seq_die[] = {0, 0, 1, 1, 2, 2, 3, 3, 5,5,7,7};

	public Huhn huhn2;
	public int huhn2seq[] = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9};
	public int huhn2seq_die[] = {0, 0, 1, 1, 2, 2, 3, 3, 5,5,7,7};

	public Huhn huhn3;
	public int huhn3seq[] = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9};
	public int huhn3seq_die[] = {0, 0, 1, 1, 2, 2, 3, 3, 5,5,7,7};

	/**
	 * Plain public counters with no logic in this class; other code reads and writes them.
	 */
	public int count_huhn;
    public int temp_huhn;
    public int count_haidang;
    public int count_pollen;
    public int count_boat;
    public int count_fish;
    public int count_shipkiller;
    public int count_habit;
    public int count_hotair;
    public int count_stone;
    public boolean bonus;
    
    /**
     * Creates every creature before any layer is built, because updateLayerManagerForLm appends
     * their sprites directly. Any image that fails to load throws IOException out of the
     * constructor.
     */
    public SummerGameDesign(GameScreen gameScreen) throws IOException
    {
    	// Each Bighuhn gets its sheet, frame width and height, and live and die sequences; only
    	// moorfrosh also receives the screen width.
    	moorfrosh = new Bighuhn(getMoorfrosh(), 53, 45, moorfroshseq, moorfroshseqdie);
    	moorfrosh.setState(200, 0, 0, gameScreen.getWidth());
    	
        habit = new Bighuhn(getHabit(), 54, 81, habitseq, habitseqdie);
        habit.setState(0, 350, 120);    
                
        hedgehog = new Bighuhn(getHedgehog(), 52, 39, hedgehogseq, hedgehogseqdie);
        hedgehog.setState(0, 296, 170);
        
        marzipan = new Bighuhn(getMarzipan(), 56, 44, marzipanseq, marzipanseqdie);
        marzipan.setState(0, 1020, 185);
        
        // The loop calls setState once for each index below pollen.max, so every pollen object
        // starts in a set state.
        pollen = new FlySummerObject(6, getPollen(), 10, 9, pollenseq);
        for(int i = 0; i < pollen.max; i++)
        {
        	pollen.setState(i);        	
        }

        hotairballon = new FlyObject(getHot_Air_Balloon(), 22, 41, hotairballonseq, hotairballonseqdie);
        hotairballon.setState(10, 1);
        
        // Indices 0 through 4 of stone.obj are placed right after, so obj must hold at least five
        // entries. The x values from 200 to 1100 spread the stones across the wide scrolling
        // scene.
        stone = new StoneObj(getDa(), 5, 32, 42, stoneseq);
        stone.obj[0].setPosition(200, 160);
        stone.obj[1].setPosition(350, 190);
        stone.obj[2].setPosition(850, 200);
        stone.obj[3].setPosition(740, 210);
        stone.obj[4].setPosition(1100, 190);
        
        // Three bird flocks, each built from a live sheet and a die sheet; the loop then calls
        // setState for every index below maxhuhn, passing a different second argument per flock
        // (200, 150, 80).
        huhn1 = new Huhn(gameScreen, 6, getHuhn1Image(), 50, 47, huhn1seq, 3, getHuhn1DieImage(), 50, 100, huhn1seq_die);
    	for (int i = 0; i < huhn1.maxhuhn; i++)
    	{
    		huhn1.setState(i, 200);
    	}
    	
    	huhn2 = new Huhn(gameScreen, 5, getHuhn2Image(), 35, 33, huhn2seq, 2, getHuhn2DieImage(), 35, 70, huhn2seq_die);
    	for (int i = 0; i < huhn2.maxhuhn; i++)
    	{
    		huhn2.setState(i, 150);
    	}
    	
    	huhn3 = new Huhn(gameScreen, 4, getHuhn3Image(), 20, 19, huhn3seq, 1, getHuhn3DieImage(), 20, 40, huhn3seq_die);
    	for (int i = 0; i < huhn3.maxhuhn; i++) 
    	{
    		huhn3.setState(i, 80); 
    		
    	}  
        
    }
	/**
	 * Loaded on first call and cached; if the resource is missing, createImage throws IOException
	 * to the caller.
	 */
	public Image getLayer4_2() throws IOException{
		if (layer4_2 == null)
			layer4_2 = Image.createImage("/imgSummer/layer4-2.png");

		return layer4_2;
	}

	public TiledLayer getLayer41() throws IOException {
		if (layer41 == null) {
			// TiledLayer needs the image's width and height to be whole multiples of the 305 by
			// 126 tile size, or it throws IllegalArgumentException. Two columns make this layer
			// 610 pixels wide.
			layer41 = new TiledLayer(2,1, getLayer4_2(), 305,126);	
			// Tile index 1 is the first tile of the image; 0 would leave a cell empty. The array
			// is read as tiles[row][column] while setCell takes column first.
			int[][] tiles = {{1,1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 2; j++)
				{
					layer41.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer41;
	}

	public Image getLayer4() throws IOException{
		if (layer4 == null)
			layer4 = Image.createImage("/imgSummer/layer4.png");

		return layer4;
	}

	public TiledLayer getLayer42() throws IOException {
		if (layer42 == null) {
			// A single 500-wide cell; placed at x 610, it starts where the two-column layer41
			// ends.
			layer42 = new TiledLayer(1,1, getLayer4(), 500,126);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer42.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer42;
	}

	public TiledLayer getLayer43() throws IOException {
		if (layer43 == null) {
			// Same image and tile size as layer41 but one column, so it covers 305 pixels from x
			// 1110, which is 610 plus layer42's 500.
			layer43 = new TiledLayer(1,1, getLayer4_2(), 305,126);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer43.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer43;
	}

	/**
	 * LayerManager treats index 0 as closest to the viewer, and append adds at the end, so the
	 * order of appends here sets depth: the first bird flock is drawn in front of everything, and
	 * layer41 is drawn behind everything. If a layer is already in the manager, append removes it
	 * first, so a repeated call reorders layers rather than duplicating them.
	 */
	public void updateLayerManagerForLm(LayerManager lm, int level) throws IOException
    {
		// Appended first, so these birds sit on top of every other layer.
		for(int i = 0; i < huhn1.maxhuhn; i++)
		{
			lm.append(huhn1.huhn[i]);
		}
		
		// Every getter here builds its object on first use and caches it, so the several calls
		// below all act on one sprite.
		getPlamtree().setPosition(1076, 75);
		getPlamtree().setVisible(true);
		lm.append(getPlamtree());
		
		getLayer().setPosition(1092, 0);
		getLayer().setVisible(true);
		lm.append(getLayer());
		lm.append(habit.bighuhn);
		     
		for(int i = 0; i < stone.max; i++)
        {
			lm.append(stone.obj[i]);
        }
		lm.append(moorfrosh.bighuhn);
		lm.append(marzipan.bighuhn);
		
		getWoodpeckers().setPosition(224,96);
        lm.append(getWoodpeckers());
		
		// Eight fixed leaf positions; getLa pairs sprites with images 0,0,1,1,2,2,3,3.
		getLa()[0].setPosition(135, 70);	
		getLa()[1].setPosition(160, 70);
		getLa()[2].setPosition(135, 90);
		getLa()[3].setPosition(230, 90);
		getLa()[4].setPosition(145, 70);	
		getLa()[5].setPosition(210, 140);
		getLa()[6].setPosition(110, 120);
		getLa()[7].setPosition(240, 65);
		// The bound 8 matches the size of the la array.
		for(int i = 0; i < 8; i++)
        {
			lm.append(getLa()[i]);        	
        }
		
        // The three foreground strips sit side by side: layer11 from x 0, layer12 from 500 and
        // layer13 from 1000, matching their 500, 500 and 247 widths.
        getLayer11().setPosition(0, 58);
        getLayer11().setVisible(true);
        lm.append(getLayer11());
        
        getLayer12().setPosition(500, 184);
        getLayer12().setVisible(true);
        lm.append(getLayer12());
                
        getLayer13().setPosition(1000, 192);
        getLayer13().setVisible(true);
        lm.append(getLayer13());
        lm.append(hedgehog.bighuhn);
                
        for(int i = 0; i < pollen.max; i++)
        {
        	lm.append(pollen.obj[i]);        	
        }
               

        // The second flock goes between the foreground strips and the water creatures, so it is
        // drawn behind the nearer scenery.
        for(int i = 0; i < huhn2.maxhuhn; i++)
		{
			lm.append(huhn2.huhn[i]);
		} 
        
        getShipkillers().setPosition(350, 119);
        lm.append(getShipkillers());
		    
        getBoats().setPosition(609, 192);
		lm.append(getBoats());		
		
		getPicnics().setPosition(643,187);
		getPicnics().setVisible(true);
        lm.append(getPicnics());	
        
		getWaters().setPosition(314, 105);
		getWaters().setVisible(true);
        lm.append(getWaters());		
        
        getFishs().setPosition(43, 114);
        lm.append(getFishs());
        
        getSharks().setPosition(288, 125);
        lm.append(getSharks());
        
        // Positioned here but appended only after layer22, so layer22 ends up drawn in front of
        // layer21.
        getLayer21().setPosition(0, 21);
        getLayer21().setVisible(true);
        
        getLayer22().setPosition(500, 9);
        getLayer22().setVisible(true);
        lm.append(getLayer22());

        
		lm.append(getLayer21());
				
		getLayer23().setPosition(1000,9);
		getLayer23().setVisible(true);
		lm.append(getLayer23());
		
		getLayer31().setPosition(0,77);
		getLayer31().setVisible(true);
		lm.append(getLayer31());
		
		// Appends the balloon's own sprite, placed between the two third-row scenery layers.
		lm.append(hotairballon.obj);
		
		getLayer32().setPosition(504,83);
		getLayer32().setVisible(true);
        lm.append(getLayer32());

        // The third flock is appended after the mid-distance scenery, so these birds appear behind
        // it.
        for(int i = 0; i < huhn3.maxhuhn; i++)
		{
			lm.append(huhn3.huhn[i]);
		} 
        
        // The far-background layers are appended last and so drawn behind all others; the order
        // 43, 42, 41 sets which of them is in front where they overlap.
        getLayer43().setPosition(1110,0);
        getLayer43().setVisible(true);
        lm.append(getLayer43());
        
        getLayer42().setPosition(610, 0);
        getLayer42().setVisible(true);
        lm.append(getLayer42());
        
        getLayer41().setPosition(0,0);
        getLayer41().setVisible(true);
        lm.append(getLayer41());
        
        // Runs after every sprite is in the manager so the level can hide or show each one.
        setLevel(level);
    }
	    
	public Image getLayer3_2() throws IOException{
		if (layer3_2 == null)
			layer3_2 = Image.createImage("/imgSummer/layer3-2.png");

		return layer3_2;
	}

	public TiledLayer getLayer32() throws IOException {
		if (layer32 == null) {
			// Single 154 by 38 cell; the image must be exactly that size or a whole multiple of
			// it.
			layer32 = new TiledLayer(1,1, getLayer3_2(), 154,38);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer32.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer32;
	}
	public Image getLayer3() throws IOException{
		if (layer3 == null)
			layer3 = Image.createImage("/imgSummer/layer3.png");

		return layer3;
	}

	public TiledLayer getLayer31() throws IOException {
		if (layer31 == null) {
			layer31 = new TiledLayer(1,1, getLayer3(), 149,41);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer31.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer31;
	}

	
	public Image getLayer2() throws IOException{
		if (layer2 == null)
			layer2 = Image.createImage("/imgSummer/layer2.png");

		return layer2;
	}

	public TiledLayer getLayer21() throws IOException {
		if (layer21 == null) {
			// Same 500 width as layer22, so the two strips meet at x 500 when placed at 0 and 500.
			layer21 = new TiledLayer(1,1, getLayer2(), 500,219);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer21.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer21;
	}

	public Image getLayer2_2() throws IOException{
		if (layer2_2 == null)
			layer2_2 = Image.createImage("/imgSummer/layer2-2.png");

		return layer2_2;
	}

	public TiledLayer getLayer22() throws IOException {
		if (layer22 == null) {
			layer22 = new TiledLayer(1,1, getLayer2_2(), 500,231);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer22.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer22;
	}


	public Image getLayer2_3() throws IOException{
		if (layer2_3 == null)
			layer2_3 = Image.createImage("/imgSummer/layer2-3.png");

		return layer2_3;
	}

	public TiledLayer getLayer23() throws IOException {
		if (layer23 == null) {
			// Narrower 171-wide cell that closes the middle row after layer22 ends at x 1000.
			layer23 = new TiledLayer(1,1, getLayer2_3(), 171,231);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer23.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer23;
	}
	public Image getLayer1() throws IOException{
		if (layer1 == null)
			layer1 = Image.createImage("/imgSummer/layer1.png");

		return layer1;
	}

	public TiledLayer getLayer11() throws IOException {
		if (layer11 == null) {
			layer11 = new TiledLayer(1,1, getLayer1(), 500,182);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer11.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer11;
	}

	public Image getLayer1_2() throws IOException{
		if (layer1_2 == null)
			layer1_2 = Image.createImage("/imgSummer/layer1-2.png");

		return layer1_2;
	}

	public TiledLayer getLayer12() throws IOException {
		if (layer12 == null) {
			layer12 = new TiledLayer(1,1, getLayer1_2(), 500,56);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer12.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer12;
	}

	public Image getLayer1_3() throws IOException{
		if (layer1_3 == null)
			layer1_3 = Image.createImage("/imgSummer/layer1-3.png");

		return layer1_3;
	}

	public TiledLayer getLayer13() throws IOException {
		if (layer13 == null) {
			layer13 = new TiledLayer(1,1, getLayer1_3(), 247,48);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer13.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer13;
	}
	public Image getLayer0() throws IOException{
		if (layer0 == null)
			layer0 = Image.createImage("/imgSummer/layer0.png");

		return layer0;
	}

	public TiledLayer getLayer() throws IOException {
		if (layer == null) {
			// A 150 by 240 cell placed at x 1092 by updateLayerManagerForLm, near the right end of
			// the scene.
			layer = new TiledLayer(1,1, getLayer0(), 150,240);	
			int[][] tiles = {{1}};			
			for(int i = 0; i < 1; i++)
			{
				for(int j = 0; j < 1; j++)
				{
					layer.setCell(j, i, tiles[i][j]);
				}
			}
		}
		return layer;
	}

	public Image getBoat() throws IOException{
		if (boatImg == null)
			boatImg = Image.createImage("/imgSummer/boat.png");

		return boatImg;
	}

	public Sprite getBoats() throws IOException{
		if (boats == null)
		{
			// The 35 by 15 frame size cuts the boat sheet; boatseq uses frames 0 to 4, so the
			// sheet must hold at least five frames.
			boats = new Sprite(getBoat(), 35, 15);
			boats.setFrameSequence(boatseq);
		}
		return boats;
	}

	public Image getHabit() throws IOException{
		if (habitImg == null)
			habitImg = Image.createImage("/imgSummer/habit.png");

		return habitImg;
	}
	public Image getHedgehog() throws IOException{
		if (HedgehogImg == null)
			HedgehogImg = Image.createImage("/imgSummer/Hedgehog.png");

		return HedgehogImg;
	}
	public Image getHot_Air_Balloon() throws IOException{
		if (Hot_Air_BalloonImg == null)
			Hot_Air_BalloonImg = Image.createImage("/imgSummer/Hot-Air-Balloon.png");

		return Hot_Air_BalloonImg;
	}
	public Image getMarzipan() throws IOException{
		if (MarzipanImg == null)
			MarzipanImg = Image.createImage("/imgSummer/Marzipan.png");

		return MarzipanImg;
	}
	public Image getMoorfrosh() throws IOException{
		if (MoorfroshImg == null)
			MoorfroshImg = Image.createImage("/imgSummer/Moorfrosh.png");

		return MoorfroshImg;
	}	
	
	public Image getPalm_tree() throws IOException{
		if (palm_treeImg == null)
			palm_treeImg = Image.createImage("/imgSummer/palm-tree.png");

		return palm_treeImg;
	}

	public Sprite getPlamtree() throws IOException{
		if (plamtree == null)
		{
			// plamtreeseq runs frames 0 to 3 and back to 0, so the 228 by 176 sheet must hold at
			// least four frames.
			plamtree = new Sprite(getPalm_tree(), 228, 176);
			plamtree.setFrameSequence(plamtreeseq);
		}
		return plamtree;
	}
	public Image getPicnic() throws IOException{
		if (picnicImg == null)
			picnicImg = Image.createImage("/imgSummer/picnic.png");

		return picnicImg;
	}

	public Sprite getPicnics() throws IOException{
		if (picnic == null)
		{
			// picnicseq reaches frame 9, so the 27 by 18 sheet must hold at least ten frames.
			picnic = new Sprite(getPicnic(), 27, 18);
			picnic.setFrameSequence(picnicseq);
		}
		return picnic;
	}
	public Image getPollen() throws IOException{
		if (pollenImg == null)
			pollenImg = Image.createImage("/imgSummer/pollen.png");

		return pollenImg;
	}
	public Image getShark() throws IOException{
		if (sharkImg == null)
			sharkImg = Image.createImage("/imgSummer/shark.png");

		return sharkImg;
	}

	public Sprite getSharks() throws IOException{
		if (shark == null)
		{
			// sharkseq uses frames 0 to 5, so the 11 by 11 sheet needs at least six.
			shark = new Sprite(getShark(), 11, 11);
			shark.setFrameSequence(sharkseq);
		}
		return shark;
	}

	public Image getWater() throws IOException{
		if (waterImg == null)
			waterImg = Image.createImage("/imgSummer/water.png");

		return waterImg;
	}
	public Sprite getWaters() throws IOException{
		if (water == null)
		{
			water = new Sprite(getWater(), 12, 25);
			water.setFrameSequence(waterseq);
		}
		return water;
	}
	public Image getShipkiller() throws IOException{
		if (ShipkillerImg == null)
			ShipkillerImg = Image.createImage("/imgSummer/Shipkiller.png");

		return ShipkillerImg;
	}

	public Sprite getShipkillers() throws IOException {
		if (shipkiller == null)
		{
			// shipkillerseq reaches frame 9, so the 52 by 37 sheet needs at least ten frames.
			shipkiller = new Sprite(getShipkiller(), 52, 37);
			shipkiller.setFrameSequence(shipkillerseq);
		}
		return shipkiller;
	}

	
	public Image getWoodpecker() throws IOException{
		if (WoodpeckerImg == null)
			WoodpeckerImg = Image.createImage("/imgSummer/Woodpecker.png");

		return WoodpeckerImg;
	}

	public Sprite getWoodpeckers() throws IOException{
		if (woodpecker == null)
		{
			// woodpeckerseq reaches frame 8, so at least nine 38 by 34 frames are needed.
			woodpecker = new Sprite(getWoodpecker(), 38, 34);
			woodpecker.setFrameSequence(woodpeckerseq);
		}
		return woodpecker;
	}
	public Image getFish() throws IOException{
		if (fishImg == null)
			fishImg = Image.createImage("/imgSummer/fish.png");

		return fishImg;
	}

	public Sprite getFishs() throws IOException{
		if (fish == null)
		{
			// fishseq repeats frames 0 to 4 four times, each held for four steps, so one full pass
			// is 80 steps.
			fish = new Sprite(getFish(), 15, 39);
			fish.setFrameSequence(fishseq);
		}
		return fish;
	}
	/**
	 * The stone sheet comes from the shared /img folder rather than /imgSummer.
	 */
	public Image getDa() throws IOException{
		if (stoneImg == null)
			stoneImg = Image.createImage("/img/da.png");

		return stoneImg;
	}
	
	/**
	 * Each of the four slots is checked on its own, so a slot that was cleared is reloaded while
	 * the others keep their cached image.
	 */
	public Image[] getLaImg() throws IOException{
		if (laImg[0] == null)
			laImg[0] = Image.createImage("/imgSummer/leaf1.png");
		if (laImg[1] == null)
			laImg[1] = Image.createImage("/imgSummer/leaf2.png");
		if (laImg[2] == null)
			laImg[2] = Image.createImage("/imgSummer/leaf3.png");
		if (laImg[3] == null)
			laImg[3] = Image.createImage("/imgSummer/leaf4.png");

		return laImg;
	}

	/**
	 * Each slot is built on first need with the one-frame Sprite(Image) constructor; the same
	 * image feeds two sprites, so both show identical art at different positions.
	 */
	public Sprite[] getLa() throws IOException 
	{
		if (la[0] == null) 
			la[0] = new Sprite(getLaImg()[0]);
		
		if (la[1] == null) 
			la[1] = new Sprite(getLaImg()[0]);	
		
		if (la[2] == null) 
			la[2] = new Sprite(getLaImg()[1]);	
		
		if (la[3] == null) 
			la[3] = new Sprite(getLaImg()[1]);
		
		if (la[4] == null) 
			la[4] = new Sprite(getLaImg()[2]);
		
		if (la[5] == null) 
			la[5] = new Sprite(getLaImg()[2]);
		
		if (la[6] == null) 
			la[6] = new Sprite(getLaImg()[3]);
		
		if (la[7] == null) 
			la[7] = new Sprite(getLaImg()[3]);
		
		return la;	
	}
	/**
	 * The bird sheets and die sheets live under /img, apart from the summer art; each is cached in
	 * its public field after the first load.
	 */
	public Image getHuhn1Image() throws IOException {
		if (huhn1Img == null) 
			huhn1Img = Image.createImage("/img/bird1.png");

		return huhn1Img;
	}

	public Image getHuhn2Image() throws IOException {
		if (huhn2Img == null) 
			huhn2Img = Image.createImage("/img/bird2.png");

		return huhn2Img;
	}

	public Image getHuhn3Image() throws IOException {
		if (huhn3Img == null) 
			huhn3Img = Image.createImage("/img/bird3.png");

		return huhn3Img;
	}

	public Image getHuhn1DieImage() throws IOException {
		if (huhn1ImgDie == null) 
			huhn1ImgDie = Image.createImage("/img/birddie1.png");

		return huhn1ImgDie;
	}

	public Image getHuhn2DieImage() throws IOException {
		if (huhn2ImgDie == null) 
			huhn2ImgDie = Image.createImage("/img/birddie2.png");

		return huhn2ImgDie;
	}
	public Image getHuhn3DieImage() throws IOException {
		if (huhn3ImgDie == null) 
			huhn3ImgDie = Image.createImage("/img/birddie3.png");

		return huhn3ImgDie;
	}
	

	/**
	 * Sets the shared flag and every stone sprite together, so stone.isVisible and what is drawn
	 * stay in step.
	 */
	private void setVisibleStone(boolean b)
	{
		stone.isVisible = b;
		for(int i = 0; i < stone.max; i++)
		{
			stone.obj[i].setVisible(b);
		}
	}
	/**
	 * Each helper below pairs a public visibility flag with the matching sprite's setVisible, so
	 * code that reads the flag sees what is on screen.
	 */
	private void setVisibleBoat(boolean b) throws IOException
	{
		boat_isVisible = b;
		getBoats().setVisible(b);
	}
	
	private void setVisibleFish(boolean b) throws IOException
	{
		fish_isVisible = b;
		getFishs().setVisible(b);
	}
	
	private void setVisibleShark(boolean b) throws IOException
	{
		shak_isVisible = b;
		getSharks().setVisible(b);
	}
	
	private void setVisibleWoodpecker(boolean b) throws IOException
	{
		woodpecker_isVisible = b;
		getWoodpeckers().setVisible(b);
	}

	private void setVisibleHabit(boolean b) 
	{
		habit.isVisible = b;
		habit.bighuhn.setVisible(b);
	}
	
	private void setVisibleHedgehog(boolean b) 
	{
		hedgehog.isVisible = b;
		hedgehog.bighuhn.setVisible(b);
	}
	
	private void setVisibleMazipan(boolean b)
	{
		marzipan.isVisible = b;
		marzipan.bighuhn.setVisible(b);
	}
	
	private void setVisibleHotair(boolean b) 
	{
		hotairballon.isVisible = b;
		hotairballon.obj.setVisible(b);	
	}
	private void setVisibleShipkiller(boolean b) throws IOException 
	{
		shipkeller_isVisible = b;
		getShipkillers().setVisible(b);	
	}

	private void setVisibleMoorfrosh(boolean b) 
	{
		moorfrosh.isVisible = b;
		moorfrosh.bighuhn.setVisible(b);	
	}
	/**
	 * Visibility grows level by level: level 1 hides all eleven managed groups; level 2 shows boat
	 * and stones; 3 adds fish and shark; 4 the woodpecker; 5 habit and hedgehog; 6 marzipan and
	 * balloon; 7 the shipkiller; 8 to 10 the moorfrosh as well. Any other level changes nothing.
	 * Birds, pollen, picnic, water and the palm tree are never touched here.
	 */
	public void setLevel(int level) throws IOException
	{
		if(level == 1)
		{
			setVisibleBoat(false);
			setVisibleFish(false);
			setVisibleHabit(false);
			setVisibleHedgehog(false);
			setVisibleMazipan(false);
			setVisibleHotair(false);
			setVisibleMoorfrosh(false);
			setVisibleShark(false);
			setVisibleShipkiller(false);
			setVisibleStone(false);
			setVisibleWoodpecker(false);			
		}
		else if(level == 2)
		{
			setVisibleBoat(true);
			setVisibleFish(false);
			setVisibleHabit(false);
			setVisibleHedgehog(false);
			setVisibleMazipan(false);
			setVisibleHotair(false);
			setVisibleMoorfrosh(false);
			setVisibleShark(false);
			setVisibleShipkiller(false);
			setVisibleStone(true);
			setVisibleWoodpecker(false);			
		}
		else if(level == 3)
		{
			setVisibleBoat(true);
			setVisibleFish(true);
			setVisibleHabit(false);
			setVisibleHedgehog(false);
			setVisibleMazipan(false);
			setVisibleHotair(false);
			setVisibleMoorfrosh(false);
			setVisibleShark(true);
			setVisibleShipkiller(false);
			setVisibleStone(true);
			setVisibleWoodpecker(false);			
		}
		else if(level == 4)
		{
			setVisibleBoat(true);
			setVisibleFish(true);
			setVisibleHabit(false);
			setVisibleHedgehog(false);
			setVisibleMazipan(false);
			setVisibleHotair(false);
			setVisibleMoorfrosh(false);
			setVisibleShark(true);
			setVisibleShipkiller(false);
			setVisibleStone(true);
			setVisibleWoodpecker(true);			
		}
		else if(level == 5)
		{
			setVisibleBoat(true);
			setVisibleFish(true);
			setVisibleHabit(true);
			setVisibleHedgehog(true);
			setVisibleMazipan(false);
			setVisibleHotair(false);
			setVisibleMoorfrosh(false);
			setVisibleShark(true);
			setVisibleShipkiller(false);
			setVisibleStone(true);
			setVisibleWoodpecker(true);			
		}
		else if(level == 6)
		{
			setVisibleBoat(true);
			setVisibleFish(true);
			setVisibleHabit(true);
			setVisibleHedgehog(true);
			setVisibleMazipan(true);
			setVisibleHotair(true);
			setVisibleMoorfrosh(false);
			setVisibleShark(true);
			setVisibleShipkiller(false);
			setVisibleStone(true);
			setVisibleWoodpecker(true);			
		}
		else if(level == 7)
		{
			setVisibleBoat(true);
			setVisibleFish(true);
			setVisibleHabit(true);
			setVisibleHedgehog(true);
			setVisibleMazipan(true);
			setVisibleHotair(true);
			setVisibleMoorfrosh(false);
			setVisibleShark(true);
			setVisibleShipkiller(true);
			setVisibleStone(true);
			setVisibleWoodpecker(true);			
		}
		else if(level == 8 || level == 9 || level == 10)
		{
			setVisibleBoat(true);
			setVisibleFish(true);
			setVisibleHabit(true);
			setVisibleHedgehog(true);
			setVisibleMazipan(true);
			setVisibleHotair(true);
			setVisibleMoorfrosh(true);
			setVisibleShark(true);
			setVisibleShipkiller(true);
			setVisibleStone(true);
			setVisibleWoodpecker(true);			
		}
	}
	
	/**
	 * Sets the listed images, sprites, tiled layers and creature fields to null. The image and
	 * layer getters reload from resources on their next call, but no getter rebuilds the creature
	 * fields such as habit or huhn1.
	 */
	public void Destroy() 
	{
        HedgehogImg = null;
        Hot_Air_BalloonImg = null;
        MarzipanImg = null;
        MoorfroshImg = null;
        ShipkillerImg = null;
        WoodpeckerImg = null;
        boatImg = null;
        boats = null;
        fish = null;
        fishImg = null;
        habitImg = null;
        habit = null;
        hedgehog = null; 
        hotairballon = null;
        huhn1 = null;
        huhn1Img = null;
        huhn1ImgDie = null;
        huhn2 = null;
        huhn2Img = null;
        huhn2ImgDie = null;
        // Loop bounds 8 and 4 match the sizes of la and laImg; clearing the slots lets getLa and
        // getLaImg build them again.
        for (int i = 0; i < 8; i++) 
        {
            la[i] = null;
        }
        for (int i = 0; i < 4; i++) 
        {
            laImg[i] = null;
        }
        
        layer0 = null;
        layer1 = null;        
        layer1_2 = null;                
        layer = null;
        layer11 = null;
        layer12 = null;
        layer13 = null;
        layer1_3 = null;
        layer2 = null;
        layer21 = null;
        layer22 = null;
        layer23 = null;
        layer2_2 = null;
        layer2_3 = null ;
        layer3 = null;
        layer31 = null;
        layer32 = null;
        layer3_2 = null;
        layer4 = null;
        layer41 = null;
        layer42 = null;
        layer43 = null;
    }
}
