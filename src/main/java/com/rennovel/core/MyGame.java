package com.rennovel.core;

import com.rennovel.utils.KeyCodeAdapter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Canvas chinh cua game: chay vong lap game va chuyen cac su kien
 * phim, con tro cho man hinh hien tai
 */
public abstract class MyGame extends GameCanvas implements Runnable {
    
    /**
     * Man hinh cua game
     */
    Screen screen;
    
    /**
     * Luong game
     */
    Thread gameThread;
    
    /**
     * Kiem tra xem game co dang chay hay khong
     */
    boolean isRunning;
    
    /**
     * Thoi gian giua 2 vong hoat anh
     */
    public static int delay;
    public boolean connect;
    int keyCode;
    public int key;
    
    /**
     * Khoi tao moi 1 MyGame
     */
    public MyGame() {
        // Passing false keeps key events flowing to keyPressed and the other key callbacks instead
        // of suppressing them.
        super(false);
        setFullScreenMode(true);
        // delay is static, so every Screen and View built after this reads the same 50 ms frame
        // period.
        delay = 50;
        
        //Start game thread
        start();
    }
    
    /**
     * Lay chieu rong man hinh
     * @return width
     */
    public int getScreenWidth() {
        return this.getWidth();
    }
    
    /**
     * Lay chieu cao man hinh
     * @return height
     */
    public int getScreenHeight() {
        return this.getHeight();
    }
    
    /**
     * Lay delay
     * @return
     */
    public int getDelay() {
        return delay;
    }
    
    /**
     * Kiem tra xem co ket noi khong
     * @return
     */
    public boolean isConnect() {
        return this.connect;
    }
    
    /**
     * Bat dau lai game neu bi dung
     */
    public void resume() {
        this.isRunning = true;
    }
    
    /**
     * Dung game
     */
    public void pause() {
        this.isRunning = false;
    }
    
    /**
     * Bat dau game - Tao 1 luong games
     */
    public void start() {
        // run() keeps looping only while gameThread is the thread running it, so replacing or
        // clearing this field ends the loop.
        gameThread = new Thread(this);
        gameThread.start();
        isRunning = true;
    }
    
    /**
     * Dung game cho phep gc thu hoi thread
     */
    public void stop() {
        isRunning = false;
        // Clearing gameThread makes the identity check in run() fail, so the loop ends after its
        // current pass.
        gameThread = null;
    }
    
    /**
     * Thay doi man hinh
     * @param screen
     */
    public synchronized void setScreen(Screen screen) {
        // A current screen must already be set, because it is paused and disposed here. The loop
        // is held off while the old screen is torn down, and the new one is resumed and updated
        // once before the loop sees it. Updates and key and pointer events wait on the same lock,
        // so none of them meets the screen while it is null.
        isRunning = false;
        this.screen.pause();
        this.screen.dispose();
        this.screen = null;
        Runtime.getRuntime().gc();
        screen.resume();
        screen.update();
        this.screen = screen;
        isRunning = true;
    }
    
    /**
     * Chuyen man hinh dau tien cua game
     * @param screen
     */
    public void setStartScreen(Screen screen) {
        this.screen = screen;
    }
    
    public Screen getCurrentScreen() {
        return screen;
    }
    
    /**
     * Lay Graphics
     * @return
     */
    public Graphics getGameGraphics() {
        return this.getGraphics();
    }
    
    public boolean isTouchHandler() {
        // Touch handling needs both press and drag events from the device.
        if (hasPointerEvents() && this.hasPointerMotionEvents()) {
            return true;
        } else {
            return false;
        }
    }
    public boolean isNeedShowInputForm(){
        // The input form is used only on touch devices that are at least 320 px in both
        // directions.
        if(this.isTouchHandler() && getWidth()>=320 && getHeight()>=320 ){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Update man hinh
     */
    public synchronized void update() {
        // Exceptions from the screen are printed and swallowed, so one failing update does not
        // stop the game loop.
        try {
            screen.update();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Ve man hinh
     * @param g Graphics
     */
    public void present(Graphics g) {
        // While paused, nothing is cleared or drawn, but the existing buffer is still flushed. If
        // the screen throws while drawing, the method returns before flushing, so that partial
        // frame is never shown.
        if (isRunning) {
            g.setColor(0x000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            
            try {
                screen.present(g);
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        g.setColor(0xff0000);
        flushGraphics();
    }
    
    /**
     * Vong lap chinh cua game
     */
    public void run() {
        // Each pass updates, draws, then waits out the rest of delay. For example, with delay 50 a
        // pass taking 12 ms waits 38 ms, and a pass taking 50 ms or more only yields.
        int timeGc = 0;
        Graphics g = this.getGraphics();
        Thread currentThread = Thread.currentThread();
        while (currentThread == gameThread) {

            //Tinh toan thoi gian de thuc hien 1 vong lap
            long startTime = System.currentTimeMillis();

            // While the canvas is hidden, nothing is updated or drawn and the GC counter does not
            // advance.
            if (this.isShown()) {
                try {
                    if (isRunning) {
                        update();
                    }

                    present(g);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The counter adds the nominal delay, not the time actually spent. At 50 ms it
                // forces GC every 100 shown passes.
                timeGc += delay;
                if (timeGc >= 5000) {
                    Runtime.getRuntime().gc();
                    timeGc = 0;
                }

            }

            long timeTake = System.currentTimeMillis() - startTime;
            if (timeTake < delay) {
                // wait() must be called while holding this object's monitor, otherwise it throws.
                synchronized (this) {
                    try {
                        this.wait(delay - timeTake);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                Thread.yield();
            }

        }
    }
    
    /**
     * Xu ly su kien nhan phim
     * @param keyCode
     */
    protected synchronized void keyPressed(int keyCode) {
        
        // The raw code is stored before it is mapped.
        this.key = keyCode;
        // gọi hàm lấy key mẫu phù hợp
        int instantkeyCode = KeyCodeAdapter.getInstance().
                adoptKeyCode(keyCode);
        
        // The adapter maps codes to -201 to -203 for soft keys and the centre key, and 221 to 225
        // for directions and fire. Any other code goes raw to numberKeyPressed and is remembered
        // in keyCode.
        switch (instantkeyCode) {
            case -201:
                screen.softKeyLeftPressed();
                break;
            case -202:
                screen.softKeyRightPressed();
                break;
            case -203:
                screen.fireKeyPressed();
                break;
            case 221:
                screen.upKeyPressed();
                break;
            case 222:
                screen.downKeyPressed();
                break;
            case 223:
                screen.leftKeyPressed();
                break;
            case 224:
                screen.rightKeyPressed();
                break;
            case 225:
                screen.fireKeyPressed();
                break;
            default:
                this.keyCode = keyCode;
                screen.numberKeyPressed(keyCode);
                break;
        }
    }
    
    /**
     * Xu ly su kien lien tuc duoc nhan
     * @param keyCode
     */
    protected synchronized void keyRepeated(int keyCode) {
        // Repeats and releases use the platform game action, not the adapter, and only the four
        // directions are forwarded.
        int gameAct = getGameAction(keyCode);
        
        switch (gameAct) {
            case UP:
                screen.upKeytRepeated();
                break;
            case DOWN:
                screen.downKeyRepeated();
                break;
            case LEFT:
                screen.leftKeyRepeated();
                break;
            case RIGHT:
                screen.rightKeyRepeated();
                break;
        }
    }
    
    /**
     * Xu ly su kien phim nhan roi duoc nha ra
     * @param keyCode
     */
    protected synchronized void keyReleased(int keyCode) {
        int gameAct = getGameAction(keyCode);
        
        switch (gameAct) {
            case UP:
                screen.upKeyRealeased();
                break;
            case DOWN:
                screen.downKeyRealeased();
                break;
            case LEFT:
                screen.leftKeyRealeased();
                break;
            case RIGHT:
                screen.rightKeyRealeased();
                break;
        }
    }
    
    /**
     * Xu ly su kien nhan vao man hinh
     * @param x Toa do x cua con tro
     * @param y Toa do y cua con tro
     */
    protected synchronized void pointerPressed(int x, int y) {
        // The canvas default handling runs before the event is passed to the current screen.
        super.pointerPressed(x, y);
        screen.pointerPressed(x, y);
    }
    
    /**
     * Xu ly su kien nha ra tu man hinh
     * @param x Toa do x cua con tro
     * @param y Toa do y cua con tro
     */
    protected synchronized void pointerReleased(int x, int y) {
        super.pointerReleased(x, y);
        screen.pointerReleased(x, y);
    }
    
    /**
     * Xu ly su kien keo tha con tro tren man hinh
     * @param x Toa do x cua con tro
     * @param y Toa do y cua con tro
     */
    protected synchronized void pointerDragged(int x, int y) {
        super.pointerDragged(x, y);
        screen.pointerDragged(x, y);
    }
}
