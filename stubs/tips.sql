-- Stand-in data of the tips server: the table that dados_tips.php selects from, with sample rows
-- dated from the day it is loaded.
CREATE DATABASE IF NOT EXISTS tips CHARACTER SET utf8mb4;
USE tips;
DROP TABLE IF EXISTS tips;
CREATE TABLE tips (
	pais VARCHAR(40), liga VARCHAR(60), data DATE, hora TIME, jogo VARCHAR(80),
	tip1 VARCHAR(40), bet1 VARCHAR(10), resultado1 INT,
	tip2 VARCHAR(40), bet2 VARCHAR(10), resultado2 VARCHAR(2)
);
INSERT INTO tips VALUES
('portugal', 'Primeira Liga', CURRENT_DATE - INTERVAL 3 DAY, '20:15:00', 'Benfica x Porto', 'Casa vence', '1.90', 1, 'Ambas marcam', '1.75', '2'),
('espanha', 'La Liga', CURRENT_DATE - INTERVAL 1 DAY, '21:00:00', 'Real Madrid x Sevilla', 'Mais de 2.5 golos', '1.65', 2, '', '', ''),
('brasil', 'Brasileirão', CURRENT_DATE - INTERVAL 1 DAY, '19:30:00', 'Flamengo x Santos', 'Empate', '3.20', 1, 'Menos de 3.5 golos', '1.40', '1'),
('inglaterra', 'Premier League', CURRENT_DATE, '16:00:00', 'Arsenal x Chelsea', 'Fora vence', '2.80', 1, 'Mais de 1.5 golos', '1.30', '2'),
('italia', 'Serie A', CURRENT_DATE, '18:45:00', 'Juventus x Milan', 'Empate', '3.10', 0, '', '', ''),
('portugal', 'Primeira Liga', CURRENT_DATE + INTERVAL 2 DAY, '20:00:00', 'Sporting x Braga', 'Casa vence', '1.70', 0, 'Ambas marcam', '1.85', '0');
