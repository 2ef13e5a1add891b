/*
 * Refreshes the locally cached lists of customers, customer sites, contacts, manufacturers, job
 * priorities, departments and job types from the server in the background. The constructor reads
 * the stored credentials from Realm. doInBackground deletes every cached row of those seven types
 * in one transaction, then runs seven download helpers in a fixed order, publishing a progress
 * message before each and stopping at the first error. Each helper calls its API class, maps the
 * response objects into Realm objects and writes them in its own transaction. The Boolean passed
 * to execute is handed back unchanged to downloadFinished.
 */
package uk.co.dordelor.smartsite;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.api.GetCustomerContacts;
import uk.co.dordelor.smartsite.api.GetCustomerSites;
import uk.co.dordelor.smartsite.api.GetCustomers;
import uk.co.dordelor.smartsite.api.GetDepartments;
import uk.co.dordelor.smartsite.api.GetJobDescs;
import uk.co.dordelor.smartsite.api.GetJobPriorities;
import uk.co.dordelor.smartsite.api.GetManufacturers;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.CustomerContactResponse;
import uk.co.dordelor.smartsite.api.json.CustomerResponse;
import uk.co.dordelor.smartsite.api.json.CustomerSiteResponse;
import uk.co.dordelor.smartsite.api.json.DepartmentResponse;
import uk.co.dordelor.smartsite.api.json.JobDescResponse;
import uk.co.dordelor.smartsite.api.json.JobPriorityResponse;
import uk.co.dordelor.smartsite.api.json.ManufacturerResponse;
import uk.co.dordelor.smartsite.realmObjects.Customer;
import uk.co.dordelor.smartsite.realmObjects.CustomerContact;
import uk.co.dordelor.smartsite.realmObjects.CustomerSite;
import uk.co.dordelor.smartsite.realmObjects.Department;
import uk.co.dordelor.smartsite.realmObjects.JobPriority;
import uk.co.dordelor.smartsite.realmObjects.JobType;
import uk.co.dordelor.smartsite.realmObjects.Manufacturer;

/**
 * Takes a Boolean parameter, reports String progress messages and produces a ResultHolder.
 */
public class SyncPreJobAsyncTask extends AsyncTask<Boolean, String, ResultHolder> {

    private Context context;
    private SyncPreJobInterface callbacks;
    private String username;
    private String password;

    /**
     * Set from params[0] in doInBackground and read later in onPostExecute so it can be passed to
     * downloadFinished.
     */
    private boolean loadDraftJob;

    /**
     * Reads the credentials once on the calling thread and closes its Realm straight away, because
     * Realm instances are tied to one thread and the background work opens its own.
     */
    public SyncPreJobAsyncTask(Context context, SyncPreJobInterface callbacks) {
        this.context = context;
        this.callbacks = callbacks;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            Util util = new Util();
            username = util.getUser(realm);
            password = util.getPass(realm);
        }
        finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);

        if(callbacks != null) {
            // Only the first string is forwarded, and every publishProgress call in doInBackground
            // passes exactly one message.
            callbacks.downloadProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(ResultHolder results) {
        super.onPostExecute(results);

        if (callbacks != null) {
            // Receives either the first failing helper's ResultHolder or a no-error holder when
            // all seven downloads succeeded.
            callbacks.downloadFinished(results, loadDraftJob);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();


        if(callbacks != null) {
            // AsyncTask calls this instead of onPostExecute after cancellation, so
            // downloadFinished is not called in that case.
            callbacks.downloadCancelled();
        }
    }

    @Override
    protected ResultHolder doInBackground(Boolean... params) {
        // Precondition: execute must be given at least one non-null Boolean, because params[0] is
        // read and unboxed here.
        loadDraftJob = params[0];

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            // Clear out all current data
            realm.beginTransaction();
            realm.delete(Customer.class);
            realm.delete(CustomerSite.class);
            realm.delete(CustomerContact.class);
            realm.delete(Manufacturer.class);
            realm.delete(JobPriority.class);
            realm.delete(Department.class);
            realm.delete(JobType.class);
            // Committing before any download starts means the deletion stands even if a later step
            // fails or the task is cancelled.
            realm.commitTransaction();

            // Each step returns early on error, so a failure in getManufacturers, for example,
            // leaves customers, sites and contacts freshly stored and the remaining three types
            // empty.
            publishProgress("Downloading Customers");
            ResultHolder res = getCustomers(realm);
            if(res.error) {
                return res;
            }

            publishProgress("Downloading Customer Addresses");
            res = getCustomerSites(realm);
            if(res.error) {
                return res;
            }

            publishProgress("Downloading Contacts");
            res = getCustomerContacts(realm);
            if(res.error) {
                return res;
            }

            publishProgress("Downloading Manufacturers");
            res = getManufacturers(realm);
            if(res.error) {
                return res;
            }

            publishProgress("Downloading Job Priorities");
            res = getJobPriorities(realm);
            if(res.error) {
                return res;
            }

            publishProgress("Downloading Departments");
            res = getDepartments(realm);
            if(res.error) {
                return res;
            }

            publishProgress("Downloading Job Descriptions");
            res = getJobDescs(realm);
            if(res.error) {
                return res;
            }

            // Reached only when all seven helpers reported no error.
            return new ResultHolder(ResultHolder.ErrorType.NONE, false, 0, "");
        }
        finally {
            // The finally block closes the Realm on every path, including the early returns and
            // any exception thrown by a helper.
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Downloads customers with the stored credentials, keeps only code and company for each, and
     * returns the API's ResultHolder unchanged so doInBackground decides whether to continue;
     * nothing is written on error.
     */
    private ResultHolder getCustomers(Realm realm) {
        Pair<ResultHolder, List<CustomerResponse>> customersResponse = new GetCustomers(context).run(username, password);
        // On an API error the response list is not read and the error holder is returned as is.
        if(!customersResponse.first.error) {
            List<CustomerResponse> customerResponses = customersResponse.second;
            List<Customer> customers = new ArrayList<>();
            for (CustomerResponse c : customerResponses) {
                Customer customer = new Customer();
                customer.setCode(c.code);
                customer.setCompany(c.company);
                customers.add(customer);
            }

            // Skipping an empty list avoids opening a transaction with nothing to write, and the
            // table then stays empty from the earlier delete.
            if (customers.size() > 0) {
                realm.beginTransaction();
                // copyToRealm has to run inside the open write transaction, since Realm rejects
                // writes outside one.
                realm.copyToRealm(customers);
                realm.commitTransaction();
            }
        }

        return customersResponse.first;
    }

    /**
     * Follows the same download, map and write pattern as getCustomers, copying code, pCode and
     * address1 for each site.
     */
    private ResultHolder getCustomerSites(Realm realm) {
        Pair<ResultHolder, List<CustomerSiteResponse>> customerSitesResponse = new GetCustomerSites(context).run(username, password);
        if(!customerSitesResponse.first.error) {
            List<CustomerSiteResponse> customerSiteResponses = customerSitesResponse.second;
            List<CustomerSite> customerSites = new ArrayList<>();
            for (CustomerSiteResponse c : customerSiteResponses) {
                CustomerSite customerSite = new CustomerSite();
                customerSite.setCode(c.code);
                customerSite.setpCode(c.pCode);
                customerSite.setAddress1(c.address1);
                customerSites.add(customerSite);
            }
            if (customerSites.size() > 0) {
                realm.beginTransaction();
                realm.copyToRealm(customerSites);
                realm.commitTransaction();
            }
        }

        return customerSitesResponse.first;
    }

    /**
     * Copies code, id and name for each contact, then writes them in one transaction when the list
     * is non-empty.
     */
    private ResultHolder getCustomerContacts(Realm realm) {
        Pair<ResultHolder, List<CustomerContactResponse>> customerContacts = new GetCustomerContacts(context).run(username, password);
        if(!customerContacts.first.error) {
            List<CustomerContactResponse> customerContactResponses = customerContacts.second;
            List<CustomerContact> customerContactsList = new ArrayList<>();
            for (CustomerContactResponse c : customerContactResponses) {
                CustomerContact contact = new CustomerContact();
                contact.setCode(c.code);
                contact.setId(c.id);
                contact.setName(c.name);
                customerContactsList.add(contact);
            }
            if (customerContactsList.size() > 0) {
                realm.beginTransaction();
                realm.copyToRealm(customerContactsList);
                realm.commitTransaction();
            }
        }

        return customerContacts.first;
    }

    /**
     * Each manufacturer row carries only the manufacturer string from the response.
     */
    private ResultHolder getManufacturers(Realm realm) {
        Pair<ResultHolder, List<ManufacturerResponse>> manufacturers = new GetManufacturers(context).run(username, password);
        if(!manufacturers.first.error) {
            List<ManufacturerResponse> manufacturerResponses = manufacturers.second;
            List<Manufacturer> manufacturersList = new ArrayList<>();
            for (ManufacturerResponse m : manufacturerResponses) {
                Manufacturer manufacturer = new Manufacturer();
                manufacturer.setManufacturer(m.manufacturer);
                manufacturersList.add(manufacturer);
            }
            if (manufacturersList.size() > 0) {
                realm.beginTransaction();
                realm.copyToRealm(manufacturersList);
                realm.commitTransaction();
            }
        }

        return manufacturers.first;
    }

    /**
     * Stores just the priority value of each entry.
     */
    private ResultHolder getJobPriorities(Realm realm) {
        Pair<ResultHolder, List<JobPriorityResponse>> jobPriorities = new GetJobPriorities(context).run(username, password);
        if(!jobPriorities.first.error) {
            List<JobPriorityResponse> jobPriorityResponses = jobPriorities.second;
            List<JobPriority> jobPrioritiesList = new ArrayList<>();
            for (JobPriorityResponse j : jobPriorityResponses) {
                JobPriority jobPriority = new JobPriority();
                jobPriority.setPriority(j.priority);
                jobPrioritiesList.add(jobPriority);
            }
            if (jobPrioritiesList.size() > 0) {
                realm.beginTransaction();
                realm.copyToRealm(jobPrioritiesList);
                realm.commitTransaction();
            }
        }

        return jobPriorities.first;
    }

    /**
     * Copies department together with siteCode and siteDesc.
     */
    private ResultHolder getDepartments(Realm realm) {
        Pair<ResultHolder, List<DepartmentResponse>> departments = new GetDepartments(context).run(username, password);
        if(!departments.first.error) {
            List<DepartmentResponse> departmentResponses = departments.second;
            List<Department> departmentList = new ArrayList<>();
            for (DepartmentResponse d : departmentResponses) {
                Department department = new Department();
                department.setDepartment(d.department);
                department.setSiteCode(d.siteCode);
                department.setSiteDesc(d.siteDesc);
                departmentList.add(department);
            }
            if (departmentList.size() > 0) {
                realm.beginTransaction();
                realm.copyToRealm(departmentList);
                realm.commitTransaction();
            }
        }

        return departments.first;
    }

    /**
     * Job descriptions from GetJobDescs are stored as JobType rows, so the JobType delete in
     * doInBackground is what clears this data.
     */
    private ResultHolder getJobDescs(Realm realm) {
        Pair<ResultHolder, List<JobDescResponse>> jobDescs = new GetJobDescs(context).run(username, password);
        if(!jobDescs.first.error) {
            List<JobDescResponse> jobDescResponses = jobDescs.second;
            List<JobType> jobTypesList = new ArrayList<>();
            for (JobDescResponse j : jobDescResponses) {
                JobType jobType = new JobType();
                jobType.setType(j.jobType);
                jobTypesList.add(jobType);
            }
            if (jobTypesList.size() > 0) {
                realm.beginTransaction();
                realm.copyToRealm(jobTypesList);
                realm.commitTransaction();
            }
        }

        return jobDescs.first;
    }

    /**
     * Implemented by the caller; AsyncTask invokes each method on the UI thread through its
     * progress, post-execute and cancel hooks.
     */
    public interface SyncPreJobInterface {

        void downloadProgress(String message);
        void downloadFinished(ResultHolder results, boolean loadDraftJob);
        void downloadCancelled();
    }
}
