/*
 * Base activity whose onCreate runs a fixed sequence of abstract hooks, so each step in a subclass
 * can rely on the steps before it. It also keeps the activity as a Context, a CompositeDisposable
 * that subclasses can add subscriptions to, and a result launcher that is created while fields are
 * initialized.
 */
package com.norlero.speedupandspeeddownvideo.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {
    public Context context;
    public CompositeDisposable disposable = new CompositeDisposable();

    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so context is already set by the time any hook runs.
        context = this;
        super.onCreate(savedInstanceState);
        // Runs first so the hooks that follow can reach the bound views.
        setBinding();
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
        setAdapter();
    }

    protected abstract void setToolbar();

    protected abstract void setBinding();

    protected abstract void initVariable();

    protected abstract void setAdapter();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

}
