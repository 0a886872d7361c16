/*
 * Checks under Robolectric that the empty-page layout inflates through its generated view binding
 * with the ids held in the R class. It also checks that the layout id maps back to its own entry
 * name through the app's resources.
 */
package com.selsavel.ddsq

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.selsavel.ddsq.databinding.LayoutEmptyBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcePipelineTest {
    @Test
    fun emptyPageInflatesWithTheCommittedIds() {
        val context = RuntimeEnvironment.getApplication()
        val binding = LayoutEmptyBinding.inflate(LayoutInflater.from(context))
        // The committed R.java numbers are the ones aapt gave the resources.
        assertEquals(R.id.ll_empty, binding.root.id)
        assertEquals(R.id.loading_empty_text, binding.loadingEmptyText.id)
        // Turning the layout id back into a name shows that this R constant points at this layout
        // in the packaged resource table.
        assertEquals("layout_empty", context.resources.getResourceEntryName(R.layout.layout_empty))
    }
}
