// Stand-in for the leaderboard service's screen: it lists the scores submitted in this run, best first.
package com.scoreloop.client.android.ui;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardsScreenActivity extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> rows = new ArrayList<String>();
		for (Double score : ScoreloopManagerSingleton.get().getScoresBestFirst()) {
			rows.add((rows.size() + 1) + ".  " + Math.round(score));
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
