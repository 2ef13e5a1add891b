/*
 * Builds a JSON body from local job-engineer records plus login credentials, sends it through the
 * Retrofit service and turns the reply into a ResultHolder. The constructor creates the service
 * once, so run can be called repeatedly on one instance. Each call blocks its thread on execute().
 */
package uk.co.dordelor.smartsite.api

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.IOException

import uk.co.dordelor.smartsite.realmObjects.JobEngineers

class UploadJobEngineer constructor(context: Context) {
    lateinit var uploadJobEngineerService: UploadJobEngineerService

    init {
        uploadJobEngineerService = RetrofitInstance.getInstance(context).getRetrofit().create(UploadJobEngineerService::class.java)
    }

    fun run(jobEngineers: ArrayList<JobEngineers>, username: String, password: String): ResultHolder {
        val resultHolder = ResultHolder()

        try {
            val requestObject = JsonObject()

            val jobEngArray = JsonArray()

            // Each record becomes its own entry whose Engineers array holds only that record's
            // who, so two records for one job number yield two entries.
            for (jobEng in jobEngineers) {
                val arrayObj = JsonObject()
                arrayObj.addProperty("JobNo", jobEng.jobNo)
                val engArray =  JsonArray()
                engArray.add(jobEng.who)
                arrayObj.add("Engineers", engArray)
                jobEngArray.add(arrayObj)
            }

            requestObject.add("JobEngList", jobEngArray)
            requestObject.addProperty("UserName", username)
            requestObject.addProperty("Password", password)

            val response = uploadJobEngineerService.uploadJobEngineer(requestObject).execute()
            if (response.isSuccessful) {
                // Set before the body is read, so a successful HTTP reply with a null body still
                // counts as an error.
                resultHolder.error = true
                var message: String? = null
                val uploadResponse = response.body()
                if (uploadResponse != null) {
                    if (!uploadResponse.apiResult) {
                        message = uploadResponse.apiResultInfo
                    }
                    resultHolder.error = !uploadResponse.apiResult

                }

                if (message != null) {
                    resultHolder.setMessage(message)
                }
            }
        } catch (e: IOException) {
            // Only I/O failures from execute() are caught; they mark an API error with a fixed
            // message.
            e.printStackTrace()
            resultHolder.type = ResultHolder.ErrorType.API
            resultHolder.message = "Error uploading job engineers"
        }

        return resultHolder
    }
}
