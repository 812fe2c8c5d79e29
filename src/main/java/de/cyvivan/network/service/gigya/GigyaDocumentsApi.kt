/*
 * Fetches the document list with a Retrofit suspend call. A null token makes Retrofit leave out
 * the Authorization header.
 */
package de.cyvivan.network.service.gigya

import de.cyvivan.network.model.gigya.BaseGigyaResponse
import de.cyvivan.network.model.gigya.Document
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface GigyaDocumentsApi: GigyaApi {

    @GET("/api/v1/document")
    suspend fun getDocuments(
        @Header("Authorization") bearerToken: String?
    ): Response<BaseGigyaResponse<List<Document>>>
}
