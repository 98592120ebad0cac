/*
 * Title screen: it goes fullscreen, shows the cover layout and wires its four buttons to one
 * CoverClickListener, which calls back into openLeaderboards() and openMoreGames(). The music icon
 * reflects the stored music flag, and the listener swaps it through the package-visible
 * musicSettings and musicIcon fields. The static adManager is also used by GameOverActivity and
 * MoreGamesActivity. The recommendation requested here fills the static RecommendConfig fields
 * that the game-over screen reads.
 */
package com.IxraRex.game.GoldRacing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.a.a.a;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

public class CoverActivity extends Activity {
	
	private View.OnClickListener clickListener = new CoverClickListener(this);
	MusicSettings musicSettings = new MusicSettings();
	ImageView musicIcon;
	public static AdManager adManager = new AdManager();
	public static RecommendConfig recommendConfig = new RecommendConfig();
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);    	
    	
        // Android requires requestWindowFeature before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(R.layout.cover);
        
        adManager.loadAd(this);
        
        AppInitializer.init(this);
        TypefaceUtils.applyToActivity(this);

        musicIcon = (ImageView)findViewById(R.id.music);
        
        // One listener serves all four buttons and tells them apart by view id.
        findViewById(R.id.quick_start).setOnClickListener(clickListener);
        findViewById(R.id.music).setOnClickListener(clickListener);
        findViewById(R.id.more_games).setOnClickListener(clickListener);
        findViewById(R.id.Scoreloop).setOnClickListener(clickListener);       
        
        if (musicSettings.isMusicEnabled(this)) {
        	musicIcon.setBackgroundResource(R.drawable.music_on);
        } else {
        	musicIcon.setBackgroundResource(R.drawable.music_off);
        }        
        
        SoundControllerFactory.create(this);
        
        // Starts a background download. On a later run of onCreate the same static instance is
        // reused; starting its loader thread a second time throws, which is caught and turns
        // recommendations off.
        recommendConfig.requestRecommendation();
        
        a.e(this);
    }
    
	protected final void openLeaderboards() {
		final Intent intent = new Intent(CoverActivity.this, LeaderboardsScreenActivity.class);
		this.startActivity(intent);
	}
	
	protected final void openMoreGames() {
		final Intent intent = new Intent(CoverActivity.this, MoreGamesActivity.class);
		this.startActivity(intent);
	}
	
    @Override
    public void onPause() {
    	super.onPause();
    	
		a.a(this);
    }
    
	@Override
	public void onResume() {
		super.onResume();	
		
        a.b(this);
    }
}
