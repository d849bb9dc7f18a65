package com.elnodex.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elnodex.core.AppHelper;
import com.elnodex.utils.ResUtils;

/**
 * The "sa_loading" view laid over an activity's content. One at a time: show replaces the one
 * shown before. Both calls do their view work on the main thread.
 */
public class LoadingView {
    private static LoadingView instance;

    private View view;

    private LoadingView() {
    }

    public static synchronized LoadingView getInstance() {
        if (instance == null) {
            instance = new LoadingView();
        }
        return instance;
    }

    public void show(final Activity activity) {
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeView();
                ViewGroup content = activity.findViewById(android.R.id.content);
                view = ResUtils.inflateLayout(activity, "sa_loading", content);
                // Takes the touches so the game below cannot be used while loading.
                view.setClickable(true);
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void hide() {
        AppHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeView();
            }
        });
    }

    private void removeView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
