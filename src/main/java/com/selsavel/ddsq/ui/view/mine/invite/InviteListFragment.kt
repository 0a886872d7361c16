package com.selsavel.ddsq.ui.view.mine.invite

import androidx.fragment.app.Fragment

class InviteListFragment : Fragment()
