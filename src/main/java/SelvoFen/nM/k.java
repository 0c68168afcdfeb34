package SelvoFen.nM;

import retrofit2.HttpException;
import retrofit2.Response;

/** retrofit2.HttpException as the code names it: an error made from a non-2xx Response. */
public class k extends HttpException {
    public k(Response<?> response) {
        super(response);
    }
}
