/*
 * Adapts a Retrofit callback for a single company to the repository's ResultCallback.
 */
package com.norrilio.gevx2016.companies.network;

import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.model.Company;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NetworkCompanyCallback implements Callback<Company> {

    final NetworkCompanyRepository repository;
    final CompanyRepository.ResultCallback callback;

    NetworkCompanyCallback(NetworkCompanyRepository repository, CompanyRepository.ResultCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<Company> call, Response<Company> result) {
        // Retrofit calls onResponse for any HTTP status, and body() is null for a non-2xx
        // response, so the caller then receives null instead of an error.
        callback.onSuccess2(result.body());
    }

    @Override
    public void onFailure(Call<Company> call, Throwable t) {
        callback.onError(new Exception(t));
    }
}
