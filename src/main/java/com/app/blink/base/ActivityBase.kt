/*
 * Gives each screen the same startup order. onCreate inflates the layout through data binding and
 * gets the view model from ViewModelProvider. It then ties the view model's progress and snackbar
 * LiveData to ActivityBaseObserver, and only after that calls the subclass's setupViews and
 * setupObservers. Subclasses supply layoutId and viewModelClass. They must not touch dataBinding
 * or mViewModel before super.onCreate has run.
 */
package com.app.blink.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ActivityBaseObserver
import app.base.BaseViewModel
import com.app.blink.R
import com.google.android.material.snackbar.Snackbar

abstract class ActivityBase<V : BaseViewModel, DataBinding : ViewDataBinding> :
    ActivityBaseWrapper() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    var dialog: Dialog?=null
    lateinit var mViewModel: V
    lateinit var dataBinding: DataBinding
    abstract val layoutId: Int
    abstract val viewModelClass: Class<V>
    abstract fun setupViews()
    abstract fun setupObservers()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        // With a lifecycle owner, LiveData used in the layout's binding expressions updates the
        // views automatically.
        dataBinding.lifecycleOwner = this
        dataBinding.executePendingBindings()
        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        mViewModel = ViewModelProvider(this)[viewModelClass]
        // Both observers follow this activity's lifecycle, so they receive updates only while it
        // is active.
        mViewModel.progressBarDisplay.observe(
            this,
            ActivityBaseObserver(this, 0)
        )
        mViewModel.snackbarMessage.observe(
            this,
            ActivityBaseObserver(this, 1)
        )
        // Called last so subclasses can rely on dataBinding and mViewModel being ready.
        setupViews()
        setupObservers()
    }
    fun showSnackbar(message: String) {
        // android.R.id.content is the activity's content root; the !! throws if it is missing.
        val view = findViewById<View>(android.R.id.content)!!
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        // Lets longer messages wrap over up to five lines.
        textView.maxLines = 5
        snackbar.show()
    }


}
