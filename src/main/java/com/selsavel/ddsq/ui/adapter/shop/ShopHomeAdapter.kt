/*
 * Declares ShopHomeAdapter as an empty class with no members or base type.
 */
package com.selsavel.ddsq.ui.adapter.shop

class ShopHomeAdapter
