package service;

/** The contribution API. */
public interface ContributeDataService {
}
