/*
 * Home-screen widget whose only behaviour is to open the cover screen when tapped.
 */
package com.IxraRex.game.GoldRacing;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class GameWidgetProvider extends AppWidgetProvider {
	
	private static RemoteViews widgetViews;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		// Delegating to super lets AppWidgetProvider route update broadcasts to onUpdate.
		super.onReceive(context, intent);		
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		
		PendingIntent pendingIntent = null;
		int widgetId;
		    
		// Each widget id gets fresh RemoteViews built from the widget layout, with a tap on
		// R.id.widget launching CoverActivity.
		for (int index = 0; index < appWidgetIds.length; index++) {
			
			widgetId = appWidgetIds[index];			
		    widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget);
		    // Request code 0 and no flags are used for every widget, so all ids share an
		    // equivalent PendingIntent.
		    pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, CoverActivity.class), 0);
		    widgetViews.setOnClickPendingIntent(R.id.widget, pendingIntent);
		    
		    appWidgetManager.updateAppWidget(widgetId, widgetViews);	    
		 }
	}
}
