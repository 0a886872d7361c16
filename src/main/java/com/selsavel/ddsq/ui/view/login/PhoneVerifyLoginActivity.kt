package com.selsavel.ddsq.ui.view.login

import android.app.Activity

class PhoneVerifyLoginActivity : Activity()
