/*
 * Declares the view operations an implementer must supply: child access, width, touch handling,
 * intercept control, child position, screen location and wrapping a scroll listener.
 */
package com.selnelin.task_to_do.task_manager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

public interface ViewAdapter {

	View getChildAt(int index);

	int getChildCount();

	Context getContext();

	int getWidth();

	void onTouchEvent(MotionEvent event);

	void requestDisallowInterceptTouchEvent(boolean disallowIntercept);

	int getChildPosition(View view);

	void getLocationOnScreen(int[] location);

	Object makeScrollListener(AbsListView.OnScrollListener onScrollListener);
}
