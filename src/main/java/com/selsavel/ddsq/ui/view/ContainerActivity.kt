/*
 * Hosts any fragment by name. intent() stores the fragment's class name and optional arguments,
 * and onCreate instantiates that class through the fragment factory and places it in
 * container_content.
 */
package com.selsavel.ddsq.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseActivity
import com.selsavel.ddsq.common.AppConfig

/**
 * Shows the one fragment that startContainerActivity names (AppConfig.CONTAINER_FRAGMENT, a
 * canonical class name), with AppConfig.CONTAINER_BUNDLE as its arguments.
 */
class ContainerActivity : BaseActivity() {

    companion object {
        /** The intent that opens the fragment with this canonical name, with bundle as its arguments. */
        fun intent(context: Context, canonicalName: String?, bundle: Bundle? = null): Intent =
            Intent(context, ContainerActivity::class.java).apply {
                putExtra(AppConfig.CONTAINER_FRAGMENT, canonicalName)
                // A null bundle adds no extra, so the fragment's arguments stay null.
                bundle?.let { putExtra(AppConfig.CONTAINER_BUNDLE, it) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // After recreation the FragmentManager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // With no name there is nothing to show, so the activity closes.
            val name = intent.getStringExtra(AppConfig.CONTAINER_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name) as Fragment
            fragment.arguments = intent.getBundleExtra(AppConfig.CONTAINER_BUNDLE)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_content, fragment, AppConfig.CONTAINER_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun setupViews() {}
}
