/*
 * Blocks the app behind the agreement until the user chooses. The choice goes to the registered
 * OnItemClickListener, and nothing else here acts on it.
 */
package com.selsavel.ddsq.ui.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseDialogFragment

/**
 * First-launch agreement: go on (btnSubmit) or leave the app (btnCancel). It cannot be dismissed
 * any other way.
 */
class AgreementDialog : BaseDialogFragment() {

    interface OnItemClickListener {
        fun setExitAppClick()

        fun setNextAppClick()
    }

    /**
     * Not saved with the fragment, so after recreation it stays null until set again.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return inflater.inflate(R.layout.fragment_agreement_dialog, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.btnSubmit).setOnClickListener {
            // dismissAllowingStateLoss still works after onSaveInstanceState, where dismiss()
            // would throw. The dialog closes before the listener runs.
            dismissAllowingStateLoss()
            listener?.setNextAppClick()
        }
        requireView().findViewById<View>(R.id.btnCancel).setOnClickListener {
            // The dialog stays open here, so leaving is up to the listener; with no listener set,
            // the button does nothing.
            listener?.setExitAppClick()
        }
    }

    override fun createObserver() {}
}
