// Stand-in for the vendor messaging SDK's internals: the result an operation hands to its
// callback (callbacks3.Callback2). Nothing in the build makes one yet.
package SelvoFen.results;

public class ResultData {
}
