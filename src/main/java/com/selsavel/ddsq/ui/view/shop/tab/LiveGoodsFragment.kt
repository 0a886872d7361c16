package com.selsavel.ddsq.ui.view.shop.tab

import androidx.fragment.app.Fragment

class LiveGoodsFragment : Fragment()
