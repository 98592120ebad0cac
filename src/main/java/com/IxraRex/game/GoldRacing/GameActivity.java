/*
 * Hosts a race. It builds a GameView bound to a GameHandler, hands it to the GameSurfaceView whose
 * render thread updates and draws it, resets the scene's clocks and starts the sound controller.
 * onPause stops sound and pauses the scene, so the render thread blocks in update(); onResume
 * unpauses it.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.a.a.a;

public class GameActivity extends Activity {
	
    private GameSurfaceView surfaceView;
    /**
     * Static, so one controller is shared by every instance, including GameOverActivity, which
     * inherits this class.
     */
    private static SoundController soundController;
    GameView game;
    
    Handler handler = new GameHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
        
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
                               WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        setContentView(R.layout.game);
        
        AppInitializer.init(this);
        TypefaceUtils.applyToActivity(this);

        surfaceView = (GameSurfaceView)findViewById(R.id.game_area);
        game = new GameView(this, handler);
        // Must come before the surface exists, because the render thread takes its scene when the
        // surface is created.
        surfaceView.setScene(game);
        // Stamps the clocks now so the first frame's time delta is small.
        game.reset();
        
        soundController = SoundControllerFactory.create(this);
        
        soundController.start();    
    }
    
    @Override
    public void onDestroy() {
        
    	super.onDestroy();
    }
    
    @Override
	public void onPause() {
    	
    	super.onPause();
    	
        soundController.stop();
        
        if (!game.isPaused()) {
        	game.pause();
        }
        
		a.a(this);
    }

	@Override
	public void onResume() {
    	
		super.onResume();
		
        // Also runs right after onCreate; resuming a scene that is not paused just clears the flag
        // and wakes any waiting thread.
        game.resume();
        a.b(this);
    }
	
}
