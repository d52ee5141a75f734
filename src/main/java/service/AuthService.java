package service;

/** The token API that a contribution needs first. */
public interface AuthService {
}
