/*
 * Game-over screen, launched with the run's score as a Float under "score" in the intent extras.
 * It updates and shows the best score. Then, by chance, it shows either a rate-the-app panel or a
 * recommendation banner, using a counter kept in ScorePrefs to set both the odds and which panel
 * appears. onClick handles retry, submit and more games, and the panels' buttons use separate
 * listener classes that receive this activity. Because it extends GameActivity, the inherited
 * onCreate, onPause and onResume run too.
 */
package com.IxraRex.game.GoldRacing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.a;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.text.DecimalFormat;
import java.util.Random;

public class GameOverActivity extends GameActivity 
							  implements View.OnClickListener, OnScoreSubmitObserver {

	private TextView bestScoreView;
    private TextView lastScoreView;
    private float bestScore;
    private float lastScore;
    private ScorePrefs scores = new ScorePrefs();
    private DecimalFormat scoreFormat = new DecimalFormat("###0");
    private Random random = new Random();
    
    private RecommendConfig recommendConfig = new RecommendConfig();
	LinearLayout recommendLayout;
	private TextView recommendTitle;
	private TextView recommendDesc;
	private ImageView recommendIcon;
	private ImageView recommendDownloadButton;
	private ImageView recommendCancelButton;	
	
	RelativeLayout rateLayout;
	private ImageButton rateButton;
	private ImageButton rateCancelButton;
	private ImageButton rateShareButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// The inherited onCreate builds a GameView and starts sound; below, the layout is replaced
		// and a sound controller is stopped.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.game_over);
		
		CoverActivity.adManager.loadAd(this);
		
		SoundController sound = SoundControllerFactory.create(this);
		sound.stop();
		
		bindClick(R.id.retry, this);
		bindClick(R.id.submit, this);
		bindClick(R.id.more, this);
		
		Intent intent = getIntent();
		
		bestScoreView = (TextView)findViewById(R.id.best_score);
		lastScoreView = (TextView)findViewById(R.id.last_score);
		
		Bundle bundle = intent.getExtras();
		// Throws if the extras or the score entry is missing, so every launcher must supply a
		// Float.
		lastScore = (Float) bundle.get("score");
		bestScore = scores.getBestScore(this);
		
		// Only a higher score is stored; the best is then read again so the view shows the stored
		// value.
		if (lastScore > bestScore) {
			scores.setBestScore(lastScore);
		}
		bestScore = scores.getBestScore(this);
		
		bestScoreView.setTextSize(30.0f);
		lastScoreView.setTextSize(30.0f);
		TypefaceUtils.applyToTextView(bestScoreView);
		TypefaceUtils.applyToTextView(lastScoreView);
		
		// The ###0 pattern prints whole numbers without grouping; for example, 1234.6 shows as
		// 1235.
		bestScoreView.setText(scoreFormat.format(bestScore));
		lastScoreView.setText(scoreFormat.format(lastScore));
		
		int count = scores.getRecommend(this);
		// With counter n a panel appears with a chance of 1 in n; nextInt requires n to be
		// positive.
		if (random.nextInt(count) == 0) {
			
			// At counts 4, 7 and 12 the rate panel is offered instead of a recommendation. For
			// example, count 4 shows it on about a quarter of visits, and when shown the counter
			// moves to 5.
			if ((count == 4) || (count == 7) || (count == 12)) {
				
				rateLayout =(RelativeLayout) findViewById(R.id.RateIt); 
				rateButton =(ImageButton) findViewById(R.id.dialog_rate_btn);
				rateCancelButton =(ImageButton) findViewById(R.id.dialog_cancel_btn);
				rateShareButton =(ImageButton) findViewById(R.id.dialog_share_btn);

				rateLayout.setVisibility(View.VISIBLE);
				
				rateCancelButton.setOnClickListener(new HidePanelListener(this));
				rateButton.setOnClickListener(new RateAppListener(this));
				rateShareButton.setOnClickListener(new RateShareListener(this));
				
				if (count <= 12) scores.setRecommend(++count);
			} else {
				// Only shown while the loader has not cleared the flag; the icon, title and
				// description come from the static fields it filled.
				if (RecommendConfig.enabled) {
					recommendLayout = (LinearLayout)findViewById(R.id.recommend);
					recommendIcon = (ImageView)findViewById(R.id.r_icon);
					recommendTitle = (TextView)findViewById(R.id.r_title);
					recommendDesc = (TextView)findViewById(R.id.r_desc);
					recommendDownloadButton = (ImageView)findViewById(R.id.r_download);
					recommendCancelButton = (ImageView)findViewById(R.id.r_cancel);
					
					recommendIcon.setBackgroundDrawable(RecommendConfig.icon);
					recommendTitle.setText(RecommendConfig.title);
					recommendDesc.setText(RecommendConfig.description);
					
					recommendLayout.setVisibility(View.VISIBLE);
					
					// Type "0" resets the counter to 2 instead of advancing it, so the next visit
					// has 1 in 2 odds.
					if (RecommendConfig.recommendType.equals("0")) {
						scores.setRecommend(2);
					}
					
					recommendCancelButton.setOnClickListener(new HideBannerListener(this));
					recommendDownloadButton.setOnClickListener(new RecommendDownloadListener(this));
					recommendIcon.setOnClickListener(new RecommendIconListener(this));
					
					// Other types advance the counter, so 5 becomes 6 and lowers the next visit's
					// odds; once past 12 it no longer grows.
					if (count <= 12 && !RecommendConfig.recommendType.equals("0")) scores.setRecommend(++count);
				}	
			}					
		} 		
	}
	
	/**
	 * Throws if the current layout has no view with this id.
	 */
	private void bindClick(int id, View.OnClickListener listener) {
		
		View button = findViewById(id);
		button.setOnClickListener(listener);
	}
	
	@Override
	public void onClick(View view) {
		
		// Every button plays the click effect before its action.
		SoundController sound = SoundControllerFactory.create(this);
		sound.playEffect(SoundEffect.BtnClick);
		
		switch (view.getId()) {
		
			case R.id.submit:
				ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
				// This activity is registered first so it receives the submit callback; the score
				// is passed as a Double.
				ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(lastScore), null);
				startActivity(new Intent(this, LeaderboardsScreenActivity.class));
				break;				
				
			case R.id.retry:
				startActivity(new Intent(this, GameActivity.class));
				// Finishing keeps this game-over screen off the back stack when the new race
				// starts.
				this.finish();
				break;
								
			case R.id.more:
				startActivity(new Intent(this, MoreGamesActivity.class));
				break;
		}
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

	@Override
	public void onScoreSubmit(int status, Exception error) {
		
	}	
}
