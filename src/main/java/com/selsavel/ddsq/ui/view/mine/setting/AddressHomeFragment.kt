package com.selsavel.ddsq.ui.view.mine.setting

import androidx.fragment.app.Fragment

class AddressHomeFragment : Fragment()
