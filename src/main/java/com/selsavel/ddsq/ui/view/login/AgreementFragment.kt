/*
 * Shows one agreement page in a WebView, with a matching title, chosen by the "type" argument.
 */
package com.selsavel.ddsq.ui.view.login

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.selsavel.common.widget.title.TitleView
import com.selsavel.ddsq.R
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.data.remote.api.ServiceCreator

/**
 * Shows the user agreement ("type" = "yhxy") or the privacy policy (any other type) from the pages
 * AppConfig names, on the server ServiceCreator talks to.
 */
class AgreementFragment : Fragment(R.layout.fragment_agreement) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments, or any other type, means the privacy policy.
        val isUserAgreement = arguments?.getString("type") == "yhxy"
        view.findViewById<TitleView>(R.id.titleView).setTitleContent(if (isUserAgreement) "用户协议" else "隐私政策")
        val page = if (isUserAgreement) AppConfig.BASE_YHXY_URL else AppConfig.BASE_YSXY_URL
        // The page's BASE_URL part is swapped for ServiceCreator.baseUrl, so the page loads from
        // the server currently in use. A page without BASE_URL loads unchanged.
        view.findViewById<WebView>(R.id.webView).loadUrl(page.replace(AppConfig.BASE_URL, ServiceCreator.baseUrl))
    }
}
