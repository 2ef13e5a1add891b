/*
 * Creates a job on the server from a locally stored NewJob. run copies the NewJob fields into an
 * "EMIR_job" JSON object, adding the contact, the asset list and the comment according to the
 * record's values. It nests the credentials under "Authentication", wraps the job in a one-element
 * array and sends it with a blocking call. The result is a Pair whose first element is always a
 * ResultHolder and whose second is the server reply on HTTP success, or null otherwise.
 */
package uk.co.dordelor.smartsite.api;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.dordelor.smartsite.api.json.UploadNewJobResponse;
import uk.co.dordelor.smartsite.realmObjects.NewJob;

public class UploadNewJob {
    private UploadNewJobService uploadNewJobService;

    public UploadNewJob(Context context) {
        uploadNewJobService = RetrofitInstance.getInstance(context).getRetrofit().create(UploadNewJobService.class);
    }

    /**
     * Callers check the second element for null to tell HTTP success from failure; a rejection by
     * the server shows up only as a message in the holder.
     */
    public Pair<ResultHolder, UploadNewJobResponse> run(NewJob newJob, String username, String password) {
        Pair<ResultHolder, UploadNewJobResponse> resultPair;
        ResultHolder resultHolder = new ResultHolder();
        try {
            JsonObject newJobJSON = new JsonObject();
            JsonArray emirJobArray = new JsonArray();
            JsonObject emirJob = new JsonObject();
            JsonObject contactJSON = new JsonObject();
            JsonObject userAuth = new JsonObject();
            emirJob.addProperty("Custcode", newJob.getCustomerCode());
            emirJob.addProperty("PCode", newJob.getCustomerPCode());
            int contactId = newJob.getContactId();
            // A contact id of 0 means there is no contact, so the Contact object is left out.
            if (contactId != 0) {
                contactJSON.addProperty("Id", contactId);
                contactJSON.addProperty("ContactName", newJob.getContactName());
                emirJob.add("Contact", contactJSON);
            }
            emirJob.addProperty("DateRecd", newJob.getDateRecd());
            emirJob.addProperty("Department", newJob.getDepartment());
            emirJob.addProperty("Priority", newJob.getPriority());
            emirJob.addProperty("JobType", newJob.getJobType());
            emirJob.addProperty("Serial", newJob.getSerial());
            emirJob.addProperty("PartNumber", newJob.getPartNumber());
            emirJob.addProperty("Desc", newJob.getDesc());
            emirJob.addProperty("Warranty", newJob.getWarranty());
            emirJob.addProperty("Custtag", newJob.getCustTag());
            emirJob.addProperty("CustPO", newJob.getCustPO());
            emirJob.addProperty("Hp", newJob.getHp());
            emirJob.addProperty("Volts", newJob.getVolts());
            emirJob.addProperty("VoltsEO", newJob.getVoltsEO());
            emirJob.addProperty("Rpm", newJob.getRpm());
            emirJob.addProperty("Frame", newJob.getFrame());
            emirJob.addProperty("Manufacturer", newJob.getManufacturer());
            emirJob.addProperty("Enclosure", newJob.getEnclosure());
            emirJob.addProperty("Duty", newJob.getDuty());
            emirJob.addProperty("Hertz", newJob.getHertz());
            emirJob.addProperty("Amps", newJob.getAmps());
            emirJob.addProperty("Phase", newJob.getPhase());
            String assetIds = newJob.getAssetIds();
            // split drops trailing empty strings, so "12,,34," gives ["12","","34"]; the empty
            // entry is skipped and Assets becomes ["12","34"]. "," gives no elements, so Assets is
            // left out, while "" gives [""], so Assets is sent as [].
            String[] assetIdArray = assetIds.split(",");
            if (assetIdArray.length > 0) {
                JsonArray assets = new JsonArray();
                for (String assetId : assetIdArray) {
                    if (!assetId.isEmpty()) {
                        assets.add(assetId);
                    }
                }
                emirJob.add("Assets", assets);
            }
            //if the store is configured to use the breakdown additional comment line then send that info
            if (newJob.isUseAdditionalCommentLines()){
                emirJob.addProperty("AddComm", newJob.getAddCommLine1());
            }else {
                //send only a single constructed comment
                emirJob.addProperty("AddComm", newJob.getAddComm());
            }

            emirJob.addProperty("FormType", newJob.getFormType());
            userAuth.addProperty("UserName", username);
            userAuth.addProperty("Password", password);
            // Here the credentials sit inside the job object rather than at the top level, as they
            // do in the other uploads.
            emirJob.add("Authentication", userAuth);
            emirJobArray.add(emirJob);
            // The array always holds exactly one job.
            newJobJSON.add("EMIR_job", emirJobArray);
            Call<UploadNewJobResponse> call = uploadNewJobService.uploadNewJob(newJobJSON);
            Response<UploadNewJobResponse> response = call.execute();
            if (response.isSuccessful()) {
                String message = null;
                if (response.body() != null) {
                    if (!response.body().apiResult) {
                        message = response.body().apiResultInfo;
                    }
                }
                if (message != null) {
                    resultHolder.setMessage(message);
                }
                // Any 2xx reply clears the error flag, even when apiResult is false; the reason
                // for the rejection is only in the message.
                resultHolder.error = false;
                resultPair = new Pair<>(resultHolder, response.body());
            } else {
                // A non-2xx reply leaves the holder as constructed and returns no body.
                resultPair = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            resultHolder.type = ResultHolder.ErrorType.API;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
            resultPair = null;
        } catch (JsonParseException e) {
            e.printStackTrace();
            // Converter errors while reading the reply are reported with type JSON.
            resultHolder.type = ResultHolder.ErrorType.JSON;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
            resultPair = null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // JsonReader throws IllegalStateException when the reply's shape does not match
            // UploadNewJobResponse.
            resultHolder.type = ResultHolder.ErrorType.JSON;
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            resultHolder.setMessage(sw.toString());
            resultPair = null;
        }
        return resultPair == null ? new Pair<>(resultHolder, null) : resultPair;
    }
}
