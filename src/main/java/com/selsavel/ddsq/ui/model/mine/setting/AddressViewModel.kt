/*
 * Manages the user's saved addresses: list, add, update and delete. Each goes through a private
 * event whose value switchMap turns into one repository call and one kotlin.Result on the public
 * LiveData. Add and update take the same ModelParams.AddressInfo and differ only in which
 * repository function receives it. None of the calls refreshes the list, so getAddressList must be
 * called again after one succeeds to show the change.
 */
package com.selsavel.ddsq.ui.model.mine.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

class AddressViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 新增地址
    private val addAddressLiveEvent = SingleLiveEvent<ModelParams.AddressInfo>()
    val addAddressLiveData: LiveData<Result<ApiResponse<Any>>> =
        addAddressLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.addAddress(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 修改地址
    private val updateAddressLiveEvent = SingleLiveEvent<ModelParams.AddressInfo>()
    val updateAddressLiveData: LiveData<Result<ApiResponse<Any>>> =
        updateAddressLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.updateAddress(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 地址列表
    private val getAddressListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * The list arrives as an ArrayList of ModelResponse.AddressInfo, a different type from the
     * ModelParams.AddressInfo that add and update send.
     */
    val getAddressListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.AddressInfo>>>> =
        getAddressListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getAddressList())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 删除地址
    private val deleteAddressLiveEvent = SingleLiveEvent<ModelParams.UidAndIdParam>()
    val deleteAddressLiveData: LiveData<Result<ApiResponse<Int>>> =
        deleteAddressLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.deleteAddress(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun getAddressList() {
        getAddressListLiveEvent.value = ModelParams.EmptyParam()
    }

    fun deleteAddress(uid: Int, id: Int) {
        // Both uid and id are sent, in that order: deleteAddress(7, 42) posts UidAndIdParam(7,
        // 42). The reply data is an Int.
        deleteAddressLiveEvent.value = ModelParams.UidAndIdParam(uid, id)
    }

    /**
     * The address id is null for a new address.
     */
    fun addAddress(addressInfo: ModelParams.AddressInfo) {
        // The caller's object is posted as the event value itself, so the switchMap block receives
        // that very instance.
        addAddressLiveEvent.value = addressInfo
    }

    fun updateAddress(addressInfo: ModelParams.AddressInfo) {
        updateAddressLiveEvent.value = addressInfo
    }
}
