package com.selsavel.ddsq.ui.view.mine.manager

import androidx.fragment.app.Fragment

class TaskFragment : Fragment()
