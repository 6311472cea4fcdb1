/*
 * Keeps a process-wide list of activities through a lazily created single instance, so that
 * callers can finish them all or all but MainActivity.
 */
package com.bribetor.wwxq.view;

import android.app.Activity;
import android.app.Application;

import com.bribetor.wwxq.MainActivity;

import java.util.LinkedList;
import java.util.List;

public class CompleteQuit extends Application {

	/**
	 * Activities must be added and removed by the callers; the list only holds what they register.
	 */
	private List<Activity> activityList = new LinkedList<Activity>();

	private static CompleteQuit instance;
	 

	private CompleteQuit() {
		
	}

	public static CompleteQuit getInstance() {
		if (null == instance) {
			instance = new CompleteQuit();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	public void home() {
		// Finishes every tracked activity except MainActivity; each leaves the list when it is
		// destroyed.
		for (Activity activity : activityList) {
			if(activity instanceof MainActivity){
				continue;
			}
			activity.finish();
		}
	}

	/**
	 * Unlike home, this also finishes MainActivity.
	 */
	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
	}
}
